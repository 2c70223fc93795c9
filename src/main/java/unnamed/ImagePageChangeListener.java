/*
 * Keeps the image viewer's toolbar title in step with the ViewPager. On each page selection it
 * shows the intent's base title followed by a one-based position and the page count.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.midelia.auditing.ui.image_view.ImageViewActivity;

import java.util.ArrayList;

public class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImageViewActivity activity;
    /**
     * Only its size is read, so it must hold one entry per page.
     */
    public final ArrayList pages;

    public ImagePageChangeListener(ImageViewActivity activity, ArrayList pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based. With a TITLE of "Photos", page 0 of 5 gives "Photos 1/5", and a
        // missing extra prints as "null".
        String title = this.activity
                .getIntent()
                .getStringExtra("TITLE") + " " + (position + 1) + "/" + this.pages
                .size();
        ImageViewActivity activity = this.activity;
        int requestCode = ImageViewActivity.INITIAL_INDEX;
        activity.setToolbarTitle(title);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
