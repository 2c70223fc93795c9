/*
 * Holds the image mark-up screen's views for a concrete binding: the mark-up canvas, the tool
 * icons, the layouts that group them, an options panel and a filter spinner. All of them are
 * passed in once through the constructor and kept in final fields. setViewModel is left for the
 * subclass to implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.midelia.auditing.ui.custom.ImageMarkUpView;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpViewModel;

/**
 * Views of content_image_markup, the mark-up canvas with its tool rows; ImageMarkUpToolsBinding
 * wires the rows' taps to the screen.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    /**
     * Each tool, colour, undo, redo and rotate control is an AppCompatImageView, so any click
     * handling is attached from outside this class.
     */
    public final AppCompatImageView arrowTool;
    public final AppCompatImageView circleTool;
    public final AppCompatImageView colorButton;
    public final AppCompatImageView cropTool;
    public final AppCompatImageView drawTool;
    public final AppCompatImageView rotateView;
    public final AppCompatImageView lineTool;
    public final AppCompatImageView rectTool;
    public final AppCompatImageView redoButton;
    /**
     * Despite its name, sizeSpinnerView is an image view, not a spinner; filterSpinner is the only
     * spinner here.
     */
    public final AppCompatImageView sizeSpinnerView;
    public final AppCompatImageView textTool;
    public final AppCompatImageView undoButton;
    /**
     * The only custom view type here; all the other fields are framework or AppCompat widgets.
     */
    public final ImageMarkUpView imageMarkUpView;
    /**
     * The LinearLayout fields group the icons into rows and panels; the layout, not this class,
     * decides which icon sits in which.
     */
    public final LinearLayout undoView;
    public final LinearLayout toolsContainer;
    public final LinearLayout drawToolLayout;
    public final LinearLayout colorView;
    public final LinearLayout filterToolLayout;
    public final LinearLayout textToolLayout;
    public final LinearLayout textToolView;
    public final LinearLayout cropView;
    public final LinearLayout brushToolLayout;
    /**
     * The only RelativeLayout among the containers.
     */
    public final RelativeLayout optionsPanel;
    public final LinearLayout shapeToolLayout;
    public final LinearLayout redoView;
    public final AppCompatSpinner filterSpinner;
    /**
     * Public and non-final, and null until a subclass assigns it.
     */
    public ImageMarkUpViewModel mViewModel;

    /**
     * Passes _localFieldCount to ViewDataBinding as its observed field count, then stores every
     * view as given, with no null checks.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         AppCompatImageView arrowTool, AppCompatImageView circleTool, AppCompatImageView colorButton,
                         AppCompatImageView cropTool, AppCompatImageView drawTool, AppCompatImageView rotateView,
                         AppCompatImageView lineTool, AppCompatImageView rectTool, AppCompatImageView redoButton,
                         AppCompatImageView sizeSpinnerView, AppCompatImageView textTool, AppCompatImageView undoButton,
                         ImageMarkUpView imageMarkUpView, LinearLayout undoView, LinearLayout toolsContainer,
                         LinearLayout drawToolLayout, LinearLayout colorView, LinearLayout filterToolLayout,
                         LinearLayout textToolLayout, LinearLayout textToolView, LinearLayout cropView,
                         LinearLayout brushToolLayout, RelativeLayout optionsPanel, LinearLayout shapeToolLayout,
                         LinearLayout redoView, AppCompatSpinner filterSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowTool = arrowTool;
        this.circleTool = circleTool;
        this.colorButton = colorButton;
        this.cropTool = cropTool;
        this.drawTool = drawTool;
        this.rotateView = rotateView;
        this.lineTool = lineTool;
        this.rectTool = rectTool;
        this.redoButton = redoButton;
        this.sizeSpinnerView = sizeSpinnerView;
        this.textTool = textTool;
        this.undoButton = undoButton;
        this.imageMarkUpView = imageMarkUpView;
        this.undoView = undoView;
        this.toolsContainer = toolsContainer;
        this.drawToolLayout = drawToolLayout;
        this.colorView = colorView;
        this.filterToolLayout = filterToolLayout;
        this.textToolLayout = textToolLayout;
        this.textToolView = textToolView;
        this.cropView = cropView;
        this.brushToolLayout = brushToolLayout;
        this.optionsPanel = optionsPanel;
        this.shapeToolLayout = shapeToolLayout;
        this.redoView = redoView;
        this.filterSpinner = filterSpinner;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is kept and rebound.
     */
    public abstract void setViewModel(ImageMarkUpViewModel viewModel);
}
