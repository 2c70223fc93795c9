/*
 * Shows the options menu for one pick-list entry and acts on the choice. Picking edit or copy
 * launches CrudCommonSetupActivity with request code 1. Picking delete opens a confirmation
 * dialog, and only its yes button calls the listener. The context must be an Activity, because it
 * is cast to one to start the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupActivity;
import com.valrivex.R;

/**
 * Options for one pick-list entry: edit (rename) and copy open CrudCommonSetupActivity with action
 * type 1 or 2 and the entry's title; delete asks first, then hands the title to the screen.
 */
public class CommonSetupDialog {
    public final Context context;
    public final CommonSetupItemListener listener;
    public final int type;
    public final String title;

    public CommonSetupDialog(Context context, CommonSetupItemListener listener, int type, String title) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.title = title;
    }

    public void show() {
        String[] options = {context.getString(R.string.edit), context.getString(R.string.copy), context.getString(R.string.delete)};
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(options, (dialog, which) -> {
                    // Menu positions are 0 edit, 1 copy, 2 delete, following the options array.
                    if (which == 2) {
                        confirmDelete();
                    } else {
                        // Request code 1, as for adding: the screen reloads on RESULT_OK.
                        ((Activity) context).startActivityForResult(CrudCommonSetupActivity.createIntent(context, type, which + 1, title), 1);
                    }
                })
                .show();
    }

    /**
     * The title fills the message's format argument. No just dismisses, since its listener is
     * null.
     */
    public void confirmDelete() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.delete)
                .setMessage(context.getString(R.string.delete_item_message, title))
                .setPositiveButton(R.string.yes, (dialog, which) -> listener.onDeleteClick(title))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
