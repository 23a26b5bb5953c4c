/*
 * Checks that RecyclerTouchListener turns a quick tap into onClick and a held press into
 * onLongClick, each with the adapter position of the touched row. The list has three rows, each
 * 100 px high, and is measured and laid out at 300x600 by hand. touch() sends a down and an up at
 * x 50 and advances the main looper by the hold time between them. Touches below the last row must
 * report nothing.
 */
package com.raltetro.mirrar.EventHandler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecyclerTouchListenerTest {

    /**
     * Both events share the down time. Idling the looper for the hold time moves SystemClock
     * forward, so the up event comes later by that much and any delayed long-press callback can
     * run.
     */
    static void touch(RecyclerView list, int y, Duration held) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, y, 0));
        ShadowLooper.idleMainLooper(held.toMillis(), TimeUnit.MILLISECONDS);
        long up = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 50, y, 0));
        // Runs any callbacks posted while the up event was handled, before the next touch starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tapsAndLongPressesReportTheTouchedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // The rows are clickable views, so each down event lands on a row.
                row.setClickable(true);
                // Row n covers y 100n to 100n + 99. Row 0 spans 0 to 99, row 1 spans 100 to 199
                // and row 2 spans 200 to 299.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        List<String> reported = new ArrayList<>();
        list.addOnItemTouchListener(new RecyclerTouchListener(activity, list, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                reported.add("tap " + position);
            }

            @Override
            public void onLongClick(View view, int position) {
                reported.add("long " + position);
            }
        }));
        // Without this measure and layout pass, no rows are created and no row lies under any
        // touch.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        // A tap at y 150 hits row 1, which gives "tap 1".
        touch(list, 150, Duration.ZERO);
        // Holding for a second at y 250 gives "long 2" for row 2, and no tap is reported.
        touch(list, 250, Duration.ofSeconds(1));
        // y 450 is below the last row at 299, so neither the tap nor the held press reports
        // anything.
        touch(list, 450, Duration.ZERO);
        touch(list, 450, Duration.ofSeconds(1));
        assertEquals(List.of("tap 1", "long 2"), reported);
    }
}
