/*
 * Dialog fragment that shows the dialog supplied in its dialog field and forwards cancel events to
 * an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class ErrorDialogFragment extends BaseDialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog fallbackDialog;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no supplied dialog, it turns off dialog showing and returns a blank AlertDialog,
        // built once from the context and reused after that. A detached fragment with no context
        // throws a NullPointerException here.
        if (dialog == null) {
            setShowsDialog(false);
            if (fallbackDialog == null) {
                Context context = getContext();
                Objects.requireNonNull(context, "null reference");
                fallbackDialog = new AlertDialog.Builder(context).create();
            }
            return fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManagerCompat fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
