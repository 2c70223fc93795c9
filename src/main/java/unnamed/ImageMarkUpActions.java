/*
 * Click callbacks for the image mark-up screen's controls, one method per button: draw, text,
 * line, size, colour, crop, rotate, undo, redo, clear and close.
 */
package unnamed;

public interface ImageMarkUpActions {
    void onClearClick();

    void onCloseClick();

    void onColorClick();

    void onCropClick();

    void onDrawClick();

    void onLineClick();

    void onRedoClick();

    void onRotateClick();

    void onSizeClick();

    void onSizeToolClick();

    void onTextToolClick();

    void onUndoClick();
}
