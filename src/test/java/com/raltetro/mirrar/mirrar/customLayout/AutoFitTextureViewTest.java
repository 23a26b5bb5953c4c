/*
 * Measures an AutoFitTextureView with exact 1080x1920 specs, first with no ratio and then with
 * 3:4.
 */
package com.raltetro.mirrar.mirrar.customLayout;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoFitTextureViewTest {

    static String measure(AutoFitTextureView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    @Test
    public void aRatioWidensToFillTheHeightAndNoRatioKeepsTheSize() {
        AutoFitTextureView view = new AutoFitTextureView(RuntimeEnvironment.getApplication());
        assertEquals("1080x1920", measure(view));
        view.ratioWidth = 3;
        view.ratioHeight = 4;
        // Forces onMeasure to run again, since measuring with unchanged specs may reuse the cached
        // size.
        view.requestLayout();
        // At 3:4 the 1920 height needs a width of 1920 * 3 / 4 = 1440, wider than the 1080 given.
        assertEquals("1440x1920", measure(view));
    }
}
