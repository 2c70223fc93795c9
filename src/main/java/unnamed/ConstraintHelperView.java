/*
 * A helper view that, when attached inside a ConstraintLayout, copies its own visibility to each
 * referenced view and adds its own elevation to their translationZ. Each of these two behaviours
 * is switched on by an XML attribute. The referenced views come from the inherited count and ids.
 * Setting elevation or visibility later calls applyLayoutFeatures.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHelperView extends VirtualLayoutBase {
    public boolean applyElevation;
    public boolean applyVisibility;

    public void updatePreLayout()
    {

    }

    @Override
    public void init(AttributeSet paramAttributeSet)
    {
        super.init(paramAttributeSet);
        if (paramAttributeSet != null)
        {
            TypedArray array = getContext().obtainStyledAttributes(paramAttributeSet, ConstraintHelperAttrs.ATTRS);
            for (int i = 0; i < array.getIndexCount(); i++) {
                // Only the presence of an attribute sets its flag; the attributes' values are
                // never read.
                switch (array.getIndex(i)) {
                    case 13: {
                        applyElevation = true;
                        break;
                    }
                    case 6: {
                        applyVisibility = true;
                        break;
                    }
                }
            }
            // The typed array must be recycled once the attributes have been read.
            array.recycle();
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // At least one flag must be set and the parent must be a ConstraintLayout; otherwise
        // nothing happens.
        if ((applyVisibility || applyElevation))
        {
            ViewParent localViewGroup = getParent();
            if (localViewGroup != null)
            {
                if ((localViewGroup instanceof ConstraintLayout))
                {
                    ConstraintLayout localConstraintLayout = (ConstraintLayout)localViewGroup;
                    int i = getVisibility();
                    float f = 0.0F;
                    // Elevation is read only from API 21; below that it stays 0, so nothing is
                    // added.
                    if (Build.VERSION.SDK_INT >= 21) {
                        f = getElevation();
                    }
                    int j = 0;
                    // ids that the layout cannot resolve to a view are skipped.
                    while (j < count)
                    {
                        View localView = localConstraintLayout.getViewById(ids[j]);
                        if (localView != null)
                        {
                            if (applyVisibility) {
                                localView.setVisibility(i);
                            }
                            if ((applyElevation) && (f > 0.0F) && (Build.VERSION.SDK_INT >= 21)) {
                                // Adds to the target's existing translationZ rather than replacing
                                // it.
                                localView.setTranslationZ(localView.getTranslationZ() + f);
                            }
                        }
                        j++;
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float paramFloat)
    {
        super.setElevation(paramFloat);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int paramInt)
    {
        super.setVisibility(paramInt);
        applyLayoutFeatures();
    }

    protected ConstraintHelperView()
    {
        super(null);
    }
}
