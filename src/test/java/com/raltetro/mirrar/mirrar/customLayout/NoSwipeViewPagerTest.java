/*
 * Checks that a NoSwipeViewPager over three plain pages ignores a leftward drag until
 * setSwipeEnabled(true) is called, after which the same drag moves it one page.
 */
package com.raltetro.mirrar.mirrar.customLayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NoSwipeViewPagerTest {

    /**
     * Touches down at x = 900, moves in 50-pixel steps 10 ms apart down to 100, and lifts at 200
     * ms: 800 pixels to the left in one quick gesture.
     */
    static void dragLeft(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 900, 500, 0));
        for (int x = 850; x >= 100; x -= 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + (900 - x) / 5, MotionEvent.ACTION_MOVE, x, 500, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 100, 500, 0));
        // Lets the settling scroll and any posted work finish before the current item is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dragPagesOnlyOnceSwipeIsEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoSwipeViewPager pager = new NoSwipeViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Three pages, so that page 1 exists to move to from page 0.
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        // Lets setContentView attach the pager before it is sized.
        ShadowLooper.idleMainLooper();
        // Sized by hand to 1000x1000, so the 800-pixel drag covers 80% of a page width.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1000);

        dragLeft(pager);
        // Swipe starts disabled, so the drag leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());
        pager.setSwipeEnabled(true);
        dragLeft(pager);
        // Once enabled, the same drag advances exactly one page.
        assertEquals(1, pager.getCurrentItem());
    }
}
