/*
 * Checks that UserLockBottomSheetBehavior does not let a user drag or a nested scroll move the
 * sheet, while setState still moves it. A 300 px sheet with a 100 px peek height is placed in a
 * CoordinatorLayout that serves as the activity's content. The test drags upward, offers a nested
 * pre-scroll, and checks that the sheet stays collapsed. It then expands the sheet through
 * setState.
 */
package com.raltetro.mirrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UserLockBottomSheetBehaviorTest {

    @Test
    public void touchesAndNestedScrollsLeaveTheSheetAndSetStateMovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View sheet = new View(activity);
        UserLockBottomSheetBehavior<View> behavior = new UserLockBottomSheetBehavior<>();
        // With a peek of 100, the collapsed sheet's top sits 100 px above the parent's bottom.
        behavior.setPeekHeight(100);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 300);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        activity.setContentView(parent);
        // Lets the layout pass run, so the parent's height and the sheet's top exist before they
        // are read.
        ShadowLooper.idleMainLooper();
        int collapsedTop = parent.getHeight() - 100;
        assertEquals(collapsedTop, sheet.getTop());

        long down = SystemClock.uptimeMillis();
        // The press starts 50 px below the collapsed top, inside the visible strip of the sheet.
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, collapsedTop + 50, 0));
        // Ten moves of 25 px each, 20 ms apart, drag 250 px upward. The up event lands at
        // collapsedTop - 200, where the last move ended.
        for (int i = 1; i <= 10; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, 50,
                    collapsedTop + 50 - 25 * i, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 50, collapsedTop - 200, 0));
        assertFalse(behavior.onStartNestedScroll(parent, sheet, sheet, sheet, ViewCompat.SCROLL_AXIS_VERTICAL));
        int[] consumed = new int[2];
        // An upward pre-scroll of 150 px is offered, and consumed[1] staying 0 shows that none of
        // it was taken.
        behavior.onNestedPreScroll(parent, sheet, sheet, 0, 150, consumed);
        // Idles for a second so that any settling would finish before the sheet's top is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(collapsedTop, sheet.getTop());
        assertEquals(0, consumed[1]);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        // Expanded, the sheet shows its full 300 px height, so its top is 300 px above the
        // parent's bottom.
        assertEquals(parent.getHeight() - 300, sheet.getTop());
    }
}
