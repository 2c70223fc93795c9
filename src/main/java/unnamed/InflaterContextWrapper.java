/*
 * ContextWrapper that answers a request for the layout inflater service with its own
 * LayoutInflater, cloned so that it uses this wrapper as its context, and forwards every other
 * service request to the base context. The inflater is built on the first request and cached, so
 * later requests return the same instance.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class InflaterContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater contextInflater;

    public InflaterContextWrapper(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        this.baseInflater = null;
        // The fragment is only checked for null; it is not stored.
        Objects.requireNonNull(fragment);
    }

    public InflaterContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(Objects.requireNonNull(Objects.requireNonNull(layoutInflater).getContext()));
        this.baseInflater = layoutInflater;
        Objects.requireNonNull(fragment);
    }

    @Override
    public Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return this.getBaseContext().getSystemService(str);
        }
        if (this.contextInflater == null) {
            // The first constructor leaves this null, so the inflater is then taken from the base
            // context.
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater)this.getBaseContext().getSystemService("layout_inflater");
            }
            this.contextInflater = this.baseInflater.cloneInContext(this);
        }
        return this.contextInflater;
    }
}
