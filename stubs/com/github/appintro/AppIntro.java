// Stand-in for AppIntro's com.github.appintro.AppIntro (com.github.appintro is not served by the registry, and the
// served com.github.paolorotolo:appintro 4.1.0 needs the old support library): a pager of slides with Skip, Next
// and Done, dot indicators, and permissions asked when the user leaves a slide (askForPermissions). Subclasses
// override the callbacks onDonePressed, onSkipPressed and the onUser...Permission... ones.
package com.github.appintro;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valrivex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's AppIntro, this one has no onSlideChanged or onNextPressed callbacks and no
 * wizard mode, page transformers, vibration or immersive mode. Next and Done both run leaveSlide,
 * so a slide's permissions are asked whichever button leaves it.
 */
public abstract class AppIntro extends AppCompatActivity {

    private static final int PERMISSIONS_REQUEST = 1;

    /** Permissions to ask when the user leaves a slide, by slide index. */
    private static final class SlidePermissions {
        final String[] permissions;
        final boolean required;

        SlidePermissions(String[] permissions, boolean required) {
            this.permissions = permissions;
            this.required = required;
        }
    }

    private final List<Fragment> slides = new ArrayList<>();
    private final Map<Integer, SlidePermissions> permissionsMap = new HashMap<>();
    private ViewPager2 pager;
    private LinearLayout indicator;
    private Button skipButton;
    private Button doneButton;
    private ImageButton nextButton;
    private int selectedIndicatorColor = 0xFFFFFFFF;
    private int unselectedIndicatorColor = 0x88FFFFFF;
    private boolean indicatorEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appintro_activity);
        pager = findViewById(R.id.appintro_pager);
        indicator = findViewById(R.id.appintro_indicator);
        skipButton = findViewById(R.id.appintro_skip);
        doneButton = findViewById(R.id.appintro_done);
        nextButton = findViewById(R.id.appintro_next);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return slides.get(position);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        skipButton.setOnClickListener(v -> onSkipPressed(currentFragment()));
        nextButton.setOnClickListener(v -> leaveSlide());
        doneButton.setOnClickListener(v -> leaveSlide());
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateControls();
    }

    /** Asks for the permissions when the user leaves slide slideNumber (counted from 1); a required one holds the user there until granted. */
    public void askForPermissions(String[] permissions, int slideNumber, boolean required) {
        if (slideNumber <= 0) {
            throw new IllegalArgumentException("Invalid Slide Number: " + slideNumber);
        }
        permissionsMap.put(slideNumber - 1, new SlidePermissions(permissions, required));
        updateControls();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        updateControls();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        updateControls();
    }

    public void setColorSkipButton(int color) {
        skipButton.setTextColor(color);
    }

    public void setColorDoneText(int color) {
        doneButton.setTextColor(color);
    }

    public void setNextArrowColor(int color) {
        nextButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    /** A permission was denied; the system will ask again next time. */
    protected void onUserDeniedPermission(String permissionName) {
    }

    /** A permission was denied for good ("don't ask again"). */
    protected void onUserDisabledPermission(String permissionName) {
    }

    /** The system permission dialog is about to show. */
    protected void onUserRequestedPermissionsDialog() {
    }

    private Fragment currentFragment() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    private boolean isLastSlide() {
        return pager.getCurrentItem() >= slides.size() - 1;
    }

    /** Next or Done: first the slide's pending permissions, then the next slide (or onDonePressed on the last). */
    private void leaveSlide() {
        SlidePermissions pending = permissionsMap.get(pager.getCurrentItem());
        if (pending != null && !allGranted(pending.permissions)) {
            onUserRequestedPermissionsDialog();
            ActivityCompat.requestPermissions(this, pending.permissions, PERMISSIONS_REQUEST);
            return;
        }
        permissionsMap.remove(pager.getCurrentItem());
        if (isLastSlide()) {
            onDonePressed(currentFragment());
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST) {
            return;
        }
        boolean denied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    onUserDeniedPermission(permissions[i]);
                } else {
                    onUserDisabledPermission(permissions[i]);
                }
            }
        }
        SlidePermissions pending = permissionsMap.get(pager.getCurrentItem());
        if (!denied || (pending != null && !pending.required)) {
            permissionsMap.remove(pager.getCurrentItem());
            leaveSlide();
        } else {
            updateControls();
        }
    }

    /** Buttons and dots for the current slide; swiping on is blocked while the slide has permissions to ask. */
    private void updateControls() {
        boolean last = isLastSlide();
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        pager.setUserInputEnabled(!permissionsMap.containsKey(pager.getCurrentItem()));
        indicator.removeAllViews();
        indicator.setVisibility(indicatorEnabled ? View.VISIBLE : View.INVISIBLE);
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == pager.getCurrentItem() ? selectedIndicatorColor : unselectedIndicatorColor);
            View view = new View(this);
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(view, params);
        }
    }
}
