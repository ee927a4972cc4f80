/*
 * RecyclerView that lays out function entries in a three-column grid. Each constructor builds a
 * multi-type adapter that renders FunctionVO items with one factory and String items with another
 * adapter. The FunctionVO registration also gets a linker built with this view. setData hands a
 * mixed list of both kinds to the adapter, and itemClick forwards a position to the single
 * registered ItemClickListener.
 */
package com.wellatra.base.widget.function;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.FunctionItemFactory;
import unnamed.FunctionItemLinker;
import unnamed.ItemTypeAdapter;
import unnamed.MoreFunctionAdapter;
import unnamed.NullSafe;

public class FunctionView extends RecyclerView {

    public ItemTypeAdapter mAdapter;
    public ItemClickListener mOnItemClickListener;

    public FunctionView(Context context) {
        super(context);
        initAdapter(context);
    }

    public FunctionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }

    public FunctionView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAdapter(context);
    }

    private void initAdapter(Context context) {
        mAdapter = new ItemTypeAdapter();
        mAdapter.register(FunctionVO.class, new FunctionItemFactory(), new FunctionItemLinker(this));
        mAdapter.register(String.class, new MoreFunctionAdapter());
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void itemClick(int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position);
        }
    }

    public void setData(List<Object> data) {
        // An empty list is ignored, so the grid keeps its previous items instead of being cleared.
        if (NullSafe.isEmptyList(data)) {
            return;
        }
        mAdapter.setItems(data);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
