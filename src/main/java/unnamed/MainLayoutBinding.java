/*
 * Holds the views of the main screen layout for data binding. The constructor hands obj, view and
 * i to ViewDataBinding and keeps only the coordinator, bottom navigation and toolbar as public
 * fields for callers to reach.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNav;
    public final MaterialToolbar toolbar;
    public final CoordinatorLayout coordinator;

    /**
     * Six views come in, but only the coordinator, bottom navigation and toolbar are stored. The
     * app bar, relative and frame layouts are not kept by this class.
     */
    public MainLayoutBinding(Object obj, View view, int i, AppBarLayout appBarLayout, RelativeLayout relativeLayout, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavigationView, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        coordinator = coordinatorLayout;
        bottomNav = bottomNavigationView;
        toolbar = materialToolbar;
    }
}
