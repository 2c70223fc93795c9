package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A cache for associating views with properties.
 * <p/>
 * Because it uses a WeakHashMap to store the view keys, the associated value
 * will no longer be referenced once the view is garbage collected.
 */
public class ViewPropertyCache {

    public static final SparseArray<WeakHashMap<View, WeakReference<?>>> valueCache =
            new SparseArray<>();
}
