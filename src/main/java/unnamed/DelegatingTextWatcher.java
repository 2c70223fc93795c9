/*
 * Adapts the three TextWatcher callbacks to separately supplied listeners, and a listener that is
 * null is skipped. onTextChanged also notifies an InverseBindingListener, so data binding can read
 * the new text back into its model.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class DelegatingTextWatcher implements TextWatcher {
    public final BeforeTextWatcher beforeWatcher;
    public final TextChangeListener changeWatcher;
    public final InverseBindingListener callback;
    public final AfterTextWatcher afterWatcher;

    public DelegatingTextWatcher(BeforeTextWatcher beforeWatcher, TextChangeListener changeWatcher, InverseBindingListener callback, AfterTextWatcher afterWatcher) {
        this.beforeWatcher = beforeWatcher;
        this.changeWatcher = changeWatcher;
        this.callback = callback;
        this.afterWatcher = afterWatcher;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (afterWatcher != null) afterWatcher.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (beforeWatcher != null) beforeWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (changeWatcher != null) changeWatcher.onTextChanged(s, start, before, count);

        // The binding callback runs after the change listener, so that listener has already seen
        // the edit when the bound value is updated.
        if (callback != null) {
            callback.onChange();
        }
    }
}
