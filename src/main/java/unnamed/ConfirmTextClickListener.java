/*
 * Handles OK in the text dialog. It closes the dialog, and for non-empty text builds a text shape,
 * pushes it onto the mark-up view's undo stack, clears the redo stack, shows the options panel and
 * redraws.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.PointF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.midelia.auditing.ui.custom.ImageMarkUpView;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;

/**
 * OK in the text dialog: the typed text is put on the canvas, centred, in the current colour and
 * the picked size; the rotate panel then turns it.
 */
public class ConfirmTextClickListener implements View.OnClickListener {
    public final ImageMarkUpActivity activity;
    public final EditText editText;
    public final String[] selectedTextSize;
    public final Dialog dialog;

    public ConfirmTextClickListener(ImageMarkUpActivity activity, EditText editText, String[] selectedTextSize, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.selectedTextSize = selectedTextSize;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so an empty entry still closes it.
        dialog.dismiss();
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ImageMarkUpView markUpView = activity.binding.includedBinding.imageMarkUpView;
        markUpView.setCurrentToolId(3);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(markUpView.color);
        // selectedTextSize is a one-element holder; while it is null, the sixth entry of
        // activity.textSizes is used.
        String size = selectedTextSize[0] != null ? selectedTextSize[0] : activity.textSizes[5];
        // The size string must be a whole number, or parseInt throws; it is scaled by
        // scaledDensity, so "20" at 2.0 gives 40 px.
        textPaint.setTextSize(Integer.parseInt(size) * activity.getResources().getDisplayMetrics().scaledDensity);
        MarkUpShape shape = new MarkUpShape();
        shape.toolId = 3;
        shape.text = text;
        shape.textPaint = textPaint;
        // A quarter across and half down, so (200, 300) on an 800 by 600 view.
        shape.startPoint = new PointF(markUpView.getWidth() / 4f, markUpView.getHeight() / 2f);
        // End and start are the same PointF object, and the view holds that object too, so moving
        // one moves all of them.
        shape.endPoint = shape.startPoint;
        markUpView.startPoint = shape.startPoint;
        markUpView.endPoint = shape.endPoint;
        markUpView.undoStack.add(shape);
        // A new shape drops the redo history.
        markUpView.redoStack.clear();
        activity.binding.includedBinding.optionsPanel.setVisibility(View.VISIBLE);
        markUpView.invalidate();
    }
}
