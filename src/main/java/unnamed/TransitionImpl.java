/*
 * Base for a fragment transition backend. Subclasses implement the abstract operations on opaque
 * transition objects, while the concrete helpers gather views for transitions. The view walks
 * build lists of visible leaf views or transition groups, maps of transition names to views, and
 * flat lists of a subtree, and getRectOnScreen computes a view's bounds in screen coordinates.
 * captureTransitionNames and swapNamedViews change views' transition names for a time, and
 * swapNamedViews passes along a Runnable that writes the old names back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class TransitionImpl {

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Appends view and all its descendants breadth-first, using the list itself as the queue;
     * nothing is added if view is already among the entries present before the call. For example,
     * starting from [a] with a group g holding c1 and c2 gives [a, g, c1, c2], followed by their
     * children.
     */
    public static void collectViewTree(List<View> views, View view) {
        int start = views.size();
        if (containsView(views, view, start)) {
            return;
        }
        views.add(view);
        for (int index = start; index < views.size(); index++) {
            View viewAtIndex = views.get(index);
            if (viewAtIndex instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewAtIndex;
                int childCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View child = viewGroup.getChildAt(childIndex);
                    if (!containsView(views, child, start)) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Compares by identity and only over the first limit entries, so views added during the
     * current walk are not checked.
     */
    public static boolean containsView(List<View> views, View view, int limit) {
        for (int index = 0; index < limit; index++) {
            if (views.get(index) == view) {
                return true;
            }
        }
        return false;
    }

    public void collectLeafViews(ArrayList<View> arrayList, View view) {
        // Views that are not visible are skipped along with their subtrees. A group marked as a
        // transition group is added as one unit instead of its children.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (BindingAdapters.isTransitionGroup(viewGroup)) {
                    arrayList.add(viewGroup);
                    return;
                }
                int childCount = viewGroup.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    collectLeafViews(arrayList, viewGroup.getChildAt(index));
                }
                return;
            }
            arrayList.add(view);
        }
    }

    public void collectNamedViews(Map<String, View> map, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // Every visible named view is recorded, including groups and their named descendants,
            // and a later view with the same name replaces the earlier entry.
            String name = KeyEventHelper.getTransitionName(view);
            if (name != null) {
                map.put(name, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    collectNamedViews(map, viewGroup.getChildAt(childIndex));
                }
            }
        }
    }

    public void getRectOnScreen(View view, Rect rect) {
        // A detached view leaves rect unchanged.
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        // The local bounds are mapped through the view's own matrix. For each ancestor view, the
        // rectangle then loses that ancestor's scroll, goes through its matrix and gains its
        // position, and finally moves by the root view's location on screen.
        view.getMatrix().mapRect(rectF);
        rectF.offset(view.getLeft(), view.getTop());
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View view2 = (View) parent;
            rectF.offset(-view2.getScrollX(), -view2.getScrollY());
            view2.getMatrix().mapRect(rectF);
            rectF.offset(view2.getLeft(), view2.getTop());
        }
        int[] iArr = new int[2];
        view.getRootView().getLocationOnScreen(iArr);
        rectF.offset(iArr[0], iArr[1]);
        // Edges are rounded to the nearest pixel.
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public void runWhenReady(Fragment fragment, Object o, k6 k6, Runnable runnable) {
        // The default runs the action at once; subclasses can override it.
        runnable.run();
    }

    public ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int size = views.size();
        for (int index = 0; index < size; index++) {
            View view = views.get(index);
            // Names are returned in the order of views and each view's name is cleared, so a
            // caller can restore them later by index.
            names.add(KeyEventHelper.getTransitionName(view));
            KeyEventHelper.setTransitionName(view, null);
        }
        return names;
    }


    public abstract void addTarget(Object o, View view);

    public abstract void addTargets(Object o, ArrayList<View> arrayList);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object o);

    public abstract boolean canHandle(Object o);

    public abstract Object cloneTransition(Object o);

    public abstract Object mergeTransitionsTogether(Object o, Object o2, Object o3);

    public abstract Object mergeTransitionsInSequence(Object o, Object o2, Object o3);

    public abstract void removeTarget(Object o, View view);

    public abstract void replaceTargets(Object o, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract void setEpicenterTargets(Object o, View view, ArrayList<View> arrayList);

    public abstract void mergeAndSetTargets(Object o, Object o2, ArrayList<View> arrayList, Object o4, ArrayList<View> arrayList2, Object o6, ArrayList<View> list);

    public abstract void setEpicenterRect(Object o, Rect rect);

    public abstract void setEpicenterView(Object o, View view);

    public abstract void setTransitionTargets(Object o, View view, ArrayList<View> arrayList);

    public abstract void replaceSharedTargets(Object o, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract Object wrapTransition(Object o);

    public void swapNamedViews(View view, final ArrayList<View> fromViews, final ArrayList<View> viewsToViews, final ArrayList<String> viewsFromNames, Map<String, String> names) {
        // count comes from viewsToViews, and fromViews and viewsFromNames are indexed over the
        // same range.
        final int count = viewsToViews.size();
        final ArrayList<String> toTransitionNames = new ArrayList<>();
        for (int viewIndex = 0; viewIndex < count; viewIndex++) {
            View fromView = fromViews.get(viewIndex);
            String transitionName = KeyEventHelper.getTransitionName(fromView);
            toTransitionNames.add(transitionName);
            if (transitionName != null) {
                KeyEventHelper.setTransitionName(fromView, null);
                // A named from-view gives its name to the to-view whose entry in viewsFromNames
                // equals the value names maps it to. For example, if names maps "hero" to "photo"
                // and viewsFromNames[1] is "photo", viewsToViews[1] is renamed "hero".
                String targetValue = (String) ((r2) names).getOrDefault(transitionName, null);
                for (int toIndex = 0; toIndex < count; toIndex++) {
                    if (targetValue.equals(viewsFromNames.get(toIndex))) {
                        KeyEventHelper.setTransitionName(viewsToViews.get(toIndex), transitionName);
                        break;
                    }
                }
            }
        }

        // The Runnable restores each to-view's name from viewsFromNames and each from-view's name
        // saved in toTransitionNames.
        e8.a(view, new Runnable() {
            @Override
            public void run() {
                for (int viewIndex = 0; viewIndex < count; viewIndex++) {
                    KeyEventHelper.setTransitionName(viewsToViews.get(viewIndex), viewsFromNames.get(viewIndex));
                    KeyEventHelper.setTransitionName(fromViews.get(viewIndex), toTransitionNames.get(viewIndex));
                }
            }
        });
    }
}
