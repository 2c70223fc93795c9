/*
 * Shows a swipeable pager of the image paths passed in the launching intent. setupViews reads the
 * IMAGE_PATH, IMAGE_INDEX and TITLE extras and builds both the pager adapter and the page-change
 * listener from the same list. It then opens the pager at the given index and titles the toolbar
 * through setToolbarTitle, which also turns on the up arrow that finishes the activity.
 */
package com.midelia.auditing.ui.image_view;

import android.view.MenuItem;

import com.valrivex.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.ImagePageChangeListener;
import unnamed.ImagePagerAdapter;
import unnamed.PagerToolbarBinding;

public class ImageViewActivity extends BaseActivity<PagerToolbarBinding, ImageViewModel> {

    public ImageViewModel viewModel;

    public static final int INITIAL_INDEX = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow turned on in setToolbarTitle ends the activity, and the item is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ImageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
        ArrayList<String> images = getIntent().getStringArrayListExtra("IMAGE_PATH");
        binding.pager.setAdapter(new ImagePagerAdapter(this, images));
        // IMAGE_INDEX is zero-based and defaults to INITIAL_INDEX, so a missing extra opens the
        // first image.
        int position = getIntent().getIntExtra("IMAGE_INDEX", INITIAL_INDEX);
        String title = getIntent().getStringExtra("TITLE");
        // A one-based counter is added only when there are two or more images; for example, title
        // "Site", position 2 and five images give "Site 3/5".
        if (images != null && images.size() > 1)
            title = new StringBuilder().append(title).append(" ").append(position + 1).append("/").append(images.size()).toString();
        setToolbarTitle(title);
        binding.pager.setCurrentItem(position, true);
        binding.pager.addOnPageChangeListener(new ImagePageChangeListener(this, images));
    }

    public final void setToolbarTitle(String title) {
        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view;
    }

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void inject() {
        generatedComponent().injectImageViewActivity(this);
    }
}
