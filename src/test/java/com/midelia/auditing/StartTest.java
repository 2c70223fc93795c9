/*
 * Robolectric test of the launch sequence. runSplash builds SplashActivity, pumps the main looper
 * and polls for up to about 10 s for the next activity intent. The first pass must reach
 * IntroActivity. The test then inserts one project and completes the intro, and a second splash
 * run must reach MainActivity. There it checks the four bottom tabs, the Projects title, a single
 * project row, and each remaining tab's title and visible fragment.
 */
package com.midelia.auditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.midelia.auditing.ui.intro.IntroActivity;
import com.midelia.auditing.ui.main.MainActivity;
import com.midelia.auditing.ui.splash.SplashActivity;
import com.valrivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProjectListFragment;
import unnamed.ProjectRecord;

/**
 * The program's start. A first run goes Splash -> Intro; once the intro is done,
 * Splash -> Main, which shows its four tabs and the Projects list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the launcher and waits (the splash waits 1 s off the main thread) for the screen it starts. */
    private Intent runSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // setup drives the activity through create, start and resume, which starts its delayed
        // hand-off.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // At most 100 rounds of 100 ms, about 10 s, before the test fails.
        for (int i = 0; i < 100; i++) {
            // Runs the main-thread tasks posted so far, including the start of the next screen
            // once the splash's background wait has finished.
            shadowOf(Looper.getMainLooper()).idle();
            // This consumes the recorded intent, so the second runSplash call sees only the intent
            // from its own splash.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                System.out.println("Start: SplashActivity -> " + next.getComponent().getShortClassName());
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the splash started no screen");
    }

    @Test
    public void firstRunShowsIntroThenMainWithItsTabs() throws InterruptedException {
        Intent next = runSplash();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        // Launching with the splash's intent gives IntroActivity the same extras it would get on a
        // device.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        ProjectRecord project = new ProjectRecord();
        project.projectTitle = "Block A";
        // A stored project gives MainActivity's list exactly one row to show later.
        intro.viewModel.repository.insertProject(project);
        // Completing the intro changes what the next splash run chooses, so Main must follow.
        intro.onDonePressed(null);

        next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // The bottom navigation must contain exactly four items.
        assertEquals(4, nav.getMenu().size());
        System.out.println("Start: screen reached: MainActivity, title \"" + main.getSupportActionBar().getTitle() + "\"");
        // The Projects tab is shown first, so the toolbar title starts as the projects string.
        assertEquals(main.getString(R.string.projects), main.getSupportActionBar().getTitle());
        ProjectListFragment projects = (ProjectListFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ProjectListFragment.TAG);
        assertNotNull(projects);
        RecyclerView list = projects.binding.projectList;
        assertTrue(list.isShown());
        // The list loads off the main thread. This waits up to 50 rounds of 100 ms, idling the
        // looper each time, until the row appears.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one row, the project inserted during the intro.
        assertEquals(1, list.getAdapter().getItemCount());
        // With a row present, the empty-state layout must be hidden.
        assertEquals(View.GONE, projects.binding.emptyLayout.getVisibility());

        // The three tabs after Projects, paired by index with their expected titles.
        int[] tabs = {R.id.navigation_reports, R.id.navigation_settings, R.id.navigation_more};
        int[] titles = {R.string.reports, R.string.settings, R.string.more};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Idling lets the fragment transaction for the new tab finish before the checks run.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(titles[i]), main.getSupportActionBar().getTitle());
            // The newly selected tab's fragment becomes the primary navigation fragment, and its
            // view must be on screen.
            assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment().getView().isShown());
        }
    }
}
