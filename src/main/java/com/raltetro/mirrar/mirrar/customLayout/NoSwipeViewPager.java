/*
 * A ViewPager whose touch paging is gated by swipeEnabled. While the flag is false, both touch
 * handlers return false without passing the event to ViewPager, so pages change only from code.
 */
package com.raltetro.mirrar.mirrar.customLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    public boolean swipeEnabled;

    /**
     * This constructor leaves swipeEnabled at its default of false, the same as the two-argument
     * constructor.
     */
    public NoSwipeViewPager(final Context context) {
        super(context);
    }

    public NoSwipeViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        swipeEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // The && short-circuits, so when disabled, ViewPager never sees the event at all.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeEnabled(final boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

}
