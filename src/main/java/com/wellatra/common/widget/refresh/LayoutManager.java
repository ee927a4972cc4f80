package com.wellatra.common.widget.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The pull-to-refresh list's layout managers.
 */
public class LayoutManager {

    /**
     * A vertical LinearLayoutManager that survives a layout pass run while its adapter's data was
     * swapped underneath it (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException):
     * the pass is dropped and the next one lays out the new data.
     */
    public static class FixedLinearLayoutManager extends LinearLayoutManager {

        public FixedLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
