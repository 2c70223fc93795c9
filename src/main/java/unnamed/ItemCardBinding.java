/*
 * Data-binding holder for a card row made of a container, header and footer rows, an avatar image
 * and two text views, bound to a nullable ProjectDetailsModel. The constructor also receives an
 * imageRow view but keeps no field for it. Subclasses supply setModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.custom.RoundRectCornerImageView;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout headerRow;
    @NonNull
    public final RoundRectCornerImageView avatar;
    @NonNull
    public final RelativeLayout footerRow;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public static final int NO_POSITION = 0;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout container, RelativeLayout headerRow, RelativeLayout imageRow,
                           RelativeLayout footerRow, RoundRectCornerImageView avatar, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Starts null and is marked Nullable, so readers must handle a missing model.
     */
    @Nullable
    public ProjectDetailsModel model;

    public abstract void setModel(@Nullable ProjectDetailsModel model);
}
