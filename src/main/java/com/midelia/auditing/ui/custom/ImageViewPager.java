/*
 * Passes touch interception to ViewPager but catches the IllegalArgumentException it can throw.
 * Returning false then leaves that event to the child views instead of intercepting it.
 */
package com.midelia.auditing.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the image viewer. A multi-touch gesture that ViewPager cannot follow is ignored.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }
}
