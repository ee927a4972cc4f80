/*
 * Two layout tests that measure and lay out views by hand at fixed pixel sizes. The first puts a
 * PullRecyclerView over a 20-row adapter whose listener completes each refresh and load at once,
 * then checks the callback order and the footer's final text. The second fills
 * GridNegativeDirectionLayoutManager's fields directly and checks where a row added later is
 * placed.
 */
package com.wellatra.common;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.common.widget.GridNegativeDirectionLayoutManager;
import com.wellatra.common.widget.refresh.LoadingMoreFooter;
import com.wellatra.common.widget.refresh.PullRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PullRecyclerViewTest {

    @Test
    public void refreshesAndLoadsMoreUntilTheLastPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PullRecyclerView list = new PullRecyclerView(activity);
        // An 800 px high view with 100 px rows fits about 8 of the 20 rows, so the list is longer
        // than the screen.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(480, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        final List<String> calls = new ArrayList<>();
        list.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
                // Completing inside the callback ends the refresh at once, with nothing
                // asynchronous to wait for.
                list.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
                // Passing true is what precedes the footer text "没有更多了" that the final assertion
                // checks.
                list.loadMoreComplete(true);
            }
        });
        // Plain ints used as MeasureSpecs carry UNSPECIFIED mode with sizes 480 and 800, and
        // layout then fixes the bounds at 480x800.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);

        list.refresh();
        // Position 21 lies past the last adapter row, 19, so the list scrolls to its end. The
        // relayout applies the scroll before the idle state arrives, and the recorded calls show
        // that this state triggers onLoadMore.
        list.scrollToPosition(21);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);

        // One refresh, then exactly one load-more.
        assertEquals("[refresh, more]", calls.toString());
        assertEquals("没有更多了", ((LoadingMoreFooter) list.mFootView).getmText().getText().toString());
    }

    @Test
    public void negativeGridPlacesAddedItemsInTheirRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = new androidx.recyclerview.widget.RecyclerView(activity);
        GridNegativeDirectionLayoutManager manager = new GridNegativeDirectionLayoutManager();
        // The manager is made with no arguments, so its rect list, grid and span count are set by
        // hand before it is attached.
        manager.itemRects = new ArrayList<>();
        manager.recyclerView = grid;
        manager.spanCount = 2;
        grid.setLayoutManager(manager);
        // The array lets the adapter read a count the test changes later; 2 items with span count
        // 2 make a single row.
        final int[] count = {2};
        grid.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                cell.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(100, 100));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count[0];
            }
        });
        grid.measure(200, 400);
        grid.layout(0, 0, 200, 400);

        // Four items give a second row, and item 2 opens it: row 2 / 2 = 1, and 1 × 100 px cells =
        // top 100.
        count[0] = 4;
        grid.getAdapter().notifyDataSetChanged();
        grid.measure(200, 400);
        grid.layout(0, 0, 200, 400);
        assertEquals(100, manager.findViewByPosition(2).getTop());
    }
}
