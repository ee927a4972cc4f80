/*
 * Horizontal scroll view that fills its first child ViewGroup with views built from an Adapter.
 * Each constructor calls initialize to create the observer. setAdapter registers the observer and
 * builds the children; after that, onChanged rebuilds them and onInvalidated only clears them. The
 * layout must supply a ViewGroup as child 0 before setAdapter runs.
 */
package com.wellatra.livecore.beauty;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

public class TCHorizontalScrollView extends HorizontalScrollView {


    public TCHorizontalScrollView(Context context) {
        super(context);
        initialize();
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public Adapter mAdapter;
    public DataSetObserver mObserver;

    /**
     * Rebuilds from scratch by passing null as the convertView, so no old view is reused; an
     * adapter count of 3 yields exactly 3 children.
     */
    private void updateAdapter() {
        final ViewGroup mViewGroup = (ViewGroup) getChildAt(0);
        mViewGroup.removeAllViews();

        // Add all views from the adapter to the HorizontalScrollView
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final View item = mAdapter.getView(i, null, mViewGroup);

            mViewGroup.addView(item);
        }
    }

    public void initialize() {
        mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateAdapter();
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();

                final ViewGroup mViewGroup = (ViewGroup) getChildAt(0);

                mViewGroup.removeAllViews();
            }
        };
    }

    //set the adapter and do the initial update
    public void setAdapter(final Adapter adapter) {
        // Unregistering keeps the old adapter's later changes from rebuilding this view; a null
        // adapter argument fails at registerDataSetObserver.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        updateAdapter();
    }

    /**
     * An out-of-range index makes getChildAt return null, so performClick throws.
     */
    public void setClicked(final int index) {

        ViewGroup mViewGroup = (ViewGroup) getChildAt(0);
        mViewGroup.getChildAt(index).performClick();
    }


}
