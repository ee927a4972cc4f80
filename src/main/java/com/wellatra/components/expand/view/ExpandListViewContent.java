/*
 * Builds an expandable list panel by inflating a layout and wiring its RecyclerView to a vertical
 * layout manager and an ExpandContentAdapter that is given the field list of strings. Callers push
 * new strings through setDatas, which refills that shared list and refreshes the adapter.
 * getExpandViewHeight then predicts the panel's full height by measuring one freshly created and
 * bound item view per adapter position.
 */
package com.wellatra.components.expand.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandContentAdapter;

/**
 * description:移动更多布局
 **/
public class ExpandListViewContent extends LinearLayout {

    public Context context;

    public RecyclerView recyclerView;

    /**
     * Created once and handed to the adapter in init, so it is refilled in place rather than
     * replaced; that keeps the adapter holding the same list reference.
     */
    public List<String> datas = new ArrayList<>();

    public ExpandContentAdapter adapter;

    public ExpandListViewContent(Context context) {
        this(context, null);
    }

    public ExpandListViewContent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandListViewContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.components_layout_expand_content, this);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ExpandContentAdapter(context, datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sums the natural heights of all items without relying on on-screen children: each position
     * gets a new holder, is bound, measured and laid out, so three items of 48px each return 144.
     * Zero items return 0.
     */
    public float getExpandViewHeight() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        float height = 0;

        for (int i = 0; i < count; i++) {

            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView,
                    adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // Width is forced to the RecyclerView's current width and height is left unspecified,
            // so the result is only meaningful once the RecyclerView has been laid out and has a
            // non-zero width.
            holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            height += holder.itemView.getMeasuredHeight();

        }

        return height;
    }

    public void setDatas(List<String> datas) {
        // Clear followed by addAll keeps the adapter's list reference; a null argument fails at
        // addAll after the old contents are already gone.
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

}
