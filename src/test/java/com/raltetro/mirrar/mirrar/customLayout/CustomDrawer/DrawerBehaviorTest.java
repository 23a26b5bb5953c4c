/*
 * Tests DrawerBehavior by attaching a 200-pixel-wide, full-height drawer to a CoordinatorLayout in
 * a real activity, then driving it with synthetic drags and idled looper time. The start drawer is
 * followed closed, dragged open and dragged shut, with its scrim and visibility checked at each
 * stage. The end drawer's resting place, the refusal of top gravity and the overlay scrim's attach
 * and detach are each checked on their own.
 */
package com.raltetro.mirrar.mirrar.customLayout.CustomDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.widget.custom.drawer.internal.DrawerState;

@RunWith(RobolectricTestRunner.class)
public class DrawerBehaviorTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity, parent and
     * drawer.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CoordinatorLayout parent = new CoordinatorLayout(activity);
    View drawer = new View(activity);

    DrawerBehavior attach(String gravity) {
        // Gravity reaches the behavior only through the attribute set, as layout_gravity would
        // from XML.
        DrawerBehavior behavior = new DrawerBehavior(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_gravity, gravity).build());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(behavior);
        parent.addView(drawer, params);
        activity.setContentView(parent);
        layout();
        return behavior;
    }

    void layout() {
        parent.requestLayout();
        // Runs the requested layout pass now, since positions read before it would be stale.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Ten evenly spaced moves 20 ms apart, then the up 200 ms after the last, all at y = 200; from
     * 5 to 155 each move steps 15 pixels.
     */
    void drag(int fromX, int toX) {
        long down = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        for (int i = 1; i <= 10; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10f, 200, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void startDrawerOpensByDragWithItsScrimAndSettlesToTheNearerEnd() {
        DrawerBehavior behavior = attach("start");
        DrawerState state = behavior.drawers.get(drawer);
        View scrim = (View) state.scrim;
        // Closed, a start drawer sits its full 200-pixel width to the left of the parent.
        assertEquals(-200, drawer.getLeft());
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        assertEquals(View.GONE, scrim.getVisibility());

        // Starting at 5, near the left edge, the drag opens 150 of the 200 pixels, past halfway.
        drag(5, 155);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(View.VISIBLE, scrim.getVisibility());
        // Two seconds of looper time let the settle animation finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, drawer.getLeft());
        assertEquals(1f, state.offset, 0f);

        // Dragging back from 190 to 60 closes 130 pixels, leaving 70 of 200 showing, nearer the
        // closed end.
        drag(190, 60);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(-200, drawer.getLeft());
        assertEquals(0f, state.offset, 0f);
        assertEquals(View.GONE, scrim.getVisibility());
        // The drawer is expected to turn invisible only on the next layout pass, not when it
        // settles.
        layout();
        assertEquals(View.INVISIBLE, drawer.getVisibility());
    }

    @Test
    public void overlayScrimIsInTheOverlayOnlyWhileVisible() {
        ContentScrimDrawer.OverlayScrimDrawer scrim = new ContentScrimDrawer.OverlayScrimDrawer(parent);
        scrim.setVisible(true);
        assertNotNull(scrim.getCallback());
        scrim.setVisible(false);
        assertNull(scrim.getCallback());
    }

    @Test
    public void endDrawerWaitsOffTheRightEdge() {
        attach("end");
        assertEquals(parent.getWidth(), drawer.getLeft());
        assertEquals(View.INVISIBLE, drawer.getVisibility());
    }

    @Test
    public void topGravityIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> attach("top"));
    }
}
