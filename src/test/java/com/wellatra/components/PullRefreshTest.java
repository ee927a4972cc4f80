/*
 * Robolectric test of the pull-to-refresh list built around a three-row adapter. drag sends a
 * single down, move and up gesture; the main looper is then idled so that the header's animations
 * settle before its visible height and state are read. The test runs one gesture too short to
 * refresh, one long enough, and then refreshComplete, checking each time how many refreshes were
 * triggered and how far the header is open.
 */
package com.wellatra.components;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.refresh.PullRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The components library's pull-to-refresh list (its address and ID-card lists): a short pull
 * closes again without refreshing, a pull past the header's height refreshes and holds the
 * header open until the refresh completes.
 */
@RunWith(RobolectricTestRunner.class)
public class PullRefreshTest {

    /**
     * The move comes 10 ms after the down and the up 20 ms after it, both at the same offset dy,
     * so the list sees one straight downward pull of dy pixels.
     */
    private static void drag(View list, float dy) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100 + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
    }

    @Test
    public void pullPastTheHeaderRefreshes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullRecyclerView list = new PullRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        int[] refreshes = {0};
        list.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        activity.setContentView(list);
        // Idling first lets the list measure and lay out, so the header's measured height is known
        // before any drag.
        ShadowLooper.idleMainLooper();
        int headerHeight = list.mRefreshHeader.mMeasuredHeight;
        assertTrue(headerHeight > 0);

        // A pull of exactly the header's height is not enough: no refresh is triggered, and after
        // 2 s the header has closed back to 0.
        drag(list, headerHeight);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, refreshes[0]);
        assertEquals(0, list.mRefreshHeader.getVisibleHeight());

        // Three times the header's height triggers onRefresh as soon as the finger lifts, before
        // any idling.
        drag(list, headerHeight * 3);
        assertEquals(1, refreshes[0]);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // While refreshing, the header stays in state 2 and settles at its full measured height
        // instead of closing.
        assertEquals(2, list.mRefreshHeader.getState());
        assertEquals(headerHeight, list.mRefreshHeader.getVisibleHeight());

        // Only refreshComplete ends the refresh: afterwards the header is back in state 0 and
        // closed to 0.
        list.refreshComplete();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, list.mRefreshHeader.getState());
        assertEquals(0, list.mRefreshHeader.getVisibleHeight());
    }
}
