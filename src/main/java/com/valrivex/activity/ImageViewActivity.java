/*
 * Displays a single image file. onCreate locks phones to portrait, sets up the toolbar, reads the
 * file path from the intent extra bundleImagePath and hands it to ImageLoader for the content
 * image view. The toolbar's navigation button just closes the screen.
 */
package com.valrivex.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valrivex.R;
import com.valrivex.utility.AppUtils;

import java.io.File;

import unnamed.ActivityImageViewBinding;
import unnamed.ImageLoader;

public class ImageViewActivity extends AppCompatActivity {
    private static final String TAG = "ImageViewActivity";
    private ActivityImageViewBinding binding;
    private String imagePath;

    private void loadImage() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageLoader.load(this, new File(imagePath), binding.content.imageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The caller must supply this extra: a missing value gives null, and new File(null) in
        // loadImage throws NullPointerException.
        imagePath = getIntent().getStringExtra("bundleImagePath");
        loadImage();
    }
}
