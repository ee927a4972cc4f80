/*
 * Horizontal scroller whose content is rebuilt from an Adapter: its single child must be a
 * ViewGroup, which is cleared and refilled with one view per adapter item whenever setAdapter runs
 * or the adapter reports a change. Invalidation just empties that container.
 */
package com.wellatra.livestreamingsdk.beauty;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/**
 * Module: TCHorizontalScrollView
 *
 * 这个view继承自HorizontalScrollView，由Adapter提供子视图
 */

public class TCHorizontalScrollView extends HorizontalScrollView {

    public DataSetObserver mObserver;
    public Adapter mAdapter;

    public TCHorizontalScrollView(Context context) {
        super(context);
        initialize();
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public void initialize() {
        // Created in every constructor so setAdapter has an observer to register.
        mObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                updateAdapter();
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
                ViewGroup group = (ViewGroup) getChildAt(0);
                group.removeAllViews();
            }
        };
    }

    private void updateAdapter() {
        ViewGroup group = (ViewGroup) getChildAt(0);
        group.removeAllViews();
        // getView gets null as convertView, so every item view is built anew rather than reused.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            group.addView(mAdapter.getView(i, null, group));
        }
    }

    public void setAdapter(Adapter adapter) {
        // The previous adapter is unregistered so its changes stop rebuilding this view; the new
        // adapter must not be null.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        updateAdapter();
    }

    /**
     * position indexes the container's children, so it must lie between 0 and the item count minus
     * one.
     */
    public void setClicked(int position) {
        ViewGroup group = (ViewGroup) getChildAt(0);
        View view = group.getChildAt(position);
        view.performClick();
    }
}
