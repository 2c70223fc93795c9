/*
 * Data-binding holder for a screen with an app bar, toolbar and tab strip inside a coordinator
 * layout. The constructor also receives the app bar, the content frame and both tab items. It
 * stores only the coordinator, tab layout and toolbar as fields, so only those three can be
 * reached through this binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedScreenBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final MaterialToolbar toolbar;

    public TabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar, FrameLayout contentFrame, CoordinatorLayout coordinator,
                                  TabItem firstTab, TabItem secondTab, TabLayout tabs, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }}
