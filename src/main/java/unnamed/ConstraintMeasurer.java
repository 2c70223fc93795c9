/*
 * Measures constraint widgets through a callback and sizes containers. measure fills one reused
 * MeasureRequest from a widget, hands it to the callback and copies the callback's results back
 * onto the widget. measureWrapped sets a container's size while its position is temporarily
 * zeroed. collectMatchConstraints gathers the children that have a MATCH_CONSTRAINT axis.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import unnamed.ConstraintWidget.DimensionBehaviour;

public class ConstraintMeasurer
{
    /**
     * Rebuilt by collectMatchConstraints to hold, in child order, the children with
     * MATCH_CONSTRAINT on either axis.
     */
    public final ArrayList<ConstraintWidget> matchConstraintWidgets;
    /**
     * A single request shared by every measure call, so each call overwrites the previous call's
     * inputs and results.
     */
    public MeasureRequest measureSpec;
    public ConstraintContainer layout;

    public ConstraintMeasurer(final ConstraintContainer layout) {
        this.matchConstraintWidgets = new ArrayList<ConstraintWidget>();
        this.measureSpec = new MeasureRequest();
        this.layout = layout;
    }

    /**
     * Returns the measured flag as the callback left it. parentSize is nonzero only while the
     * callback runs.
     */
    public final boolean measure(final MeasurerCallback measurerCallback, final ConstraintWidget constraintWidget, int parentSize) {
        DimensionBehaviour dimensionBehaviour = DimensionBehaviour.FIXED;
        this.measureSpec.horizontalBehavior = constraintWidget.getHorizontalBehavior();
        this.measureSpec.verticalBehavior = constraintWidget.getVerticalBehavior();
        this.measureSpec.width = constraintWidget.getWidth();
        this.measureSpec.height = constraintWidget.getHeight();
        final MeasureRequest measureSpec = this.measureSpec;
        // Cleared before the callback so that the return value reflects only this call.
        measureSpec.measured = false;
        measureSpec.parentSize = parentSize;
        final DimensionBehaviour horizontalBehavior = measureSpec.horizontalBehavior;
        final DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        final boolean horizontalMatch = horizontalBehavior == matchConstraint;
        final boolean verticalMatch = measureSpec.verticalBehavior == matchConstraint;
        // A ratio counts only on a MATCH_CONSTRAINT axis whose dimensionRatio is above zero. A
        // ratio of 0 leaves the behavior unchanged.
        final boolean horizontalRatio = horizontalMatch && constraintWidget.dimensionRatio > 0.0f;
        final boolean verticalRatio = verticalMatch && constraintWidget.dimensionRatio > 0.0f;
        // ratio-constrained dimensions of type 4 are measured as fixed
        if (horizontalRatio && constraintWidget.anchorTypes[0] == 4) {
            this.measureSpec.horizontalBehavior = dimensionBehaviour;
        }
        if (verticalRatio && constraintWidget.anchorTypes[1] == 4) {
            this.measureSpec.verticalBehavior = dimensionBehaviour;
        }
        ((ConstraintLayout.b)measurerCallback).b(constraintWidget, this.measureSpec);
        constraintWidget.setWidth(this.measureSpec.horizontalDim);
        constraintWidget.setHeight(this.measureSpec.verticalDim);
        final MeasureRequest resultSpec = this.measureSpec;
        constraintWidget.hasBaseline = resultSpec.hasBaseline;
        constraintWidget.setBaselineDistance(resultSpec.baselineDistance);
        final MeasureRequest finishedSpec = this.measureSpec;
        finishedSpec.parentSize = 0;
        return finishedSpec.measured;
    }

    /**
     * The position is zeroed while the size is set and restored afterwards. A width or height
     * smaller than the x or y read after that reset is raised up to it.
     */
    public final void measureWrapped(final ConstraintContainer constraintContainer, final int width, final int height) {
        final int x = constraintContainer.x;
        final int y = constraintContainer.y;
        constraintContainer.setX(0);
        constraintContainer.setY(0);
        constraintContainer.width = width;
        final int x2 = constraintContainer.x;
        if (width < x2) {
            constraintContainer.width = x2;
        }
        constraintContainer.height = height;
        final int y2 = constraintContainer.y;
        if (height < y2) {
            constraintContainer.height = y2;
        }
        constraintContainer.setX(x);
        constraintContainer.setY(y);
        // Invalidates this measurer's own layout, which need not be the container passed in.
        this.layout.invalidateLayout();
    }

    public void collectMatchConstraints(final ConstraintContainer constraintContainer) {
        this.matchConstraintWidgets.clear();
        for (int size = constraintContainer.children.size(), i = 0; i < size; ++i) {
            final ConstraintWidget constraintWidget = constraintContainer.children.get(i);
            if (constraintWidget.getHorizontalBehavior() == DimensionBehaviour.MATCH_CONSTRAINT || constraintWidget.getVerticalBehavior() == DimensionBehaviour.MATCH_CONSTRAINT) {
                this.matchConstraintWidgets.add(constraintWidget);
            }
        }
        constraintContainer.resetMatchFlags();
    }

    /**
     * Carries a widget's behaviors and size into the callback, and carries the measured width,
     * height, baseline and measured flag back out.
     */
    public static class MeasureRequest
    {
        public int baselineDistance;

        public DimensionBehaviour horizontalBehavior;
        public int horizontalDim;
        public int parentSize;
        public boolean hasBaseline;
        public int height;
        public boolean measured;
        public DimensionBehaviour verticalBehavior;
        public int verticalDim;
        public int width;
    }

    public interface MeasurerCallback
    {
    }
}
