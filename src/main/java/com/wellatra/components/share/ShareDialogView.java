/*
 * Shows share targets in a horizontal grid with a cancel control, and forwards cancel taps to a
 * listener. The constructors inflate the layout and build the grid once. setDatas then picks the
 * row count at once, and defers the item-width choice and list refresh until the RecyclerView has
 * a measured width. The listener set through setDialogInter is kept for the cancel view and also
 * handed to the adapter.
 */
package com.wellatra.components.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareAdapter;

/**
 * @描述 底部分享集合view
 */
public class ShareDialogView extends LinearLayout {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Created once and given to the adapter in init; setDatas refills this same instance in place
     * rather than replacing it.
     */
    public List<ShareItem> datas = new ArrayList<>();
    public ShareAdapter adapter;

    public ShareActionListener dialogInter;
    public GridLayoutManager gridLayoutManager;
    /**
     * 是否是单行显示全部item
     **/
    public boolean isSingleLine = false;

    public ShareDialogView(Context context) {
        this(context,null);
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.components_layout_share_dialog,this);
        recyclerView=findViewById(R.id.recycler_view);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInter != null) {
                    dialogInter.cancel();
                }
            }
        });
        // With horizontal orientation the span count is the number of rows, so the default is two
        // rows that scroll sideways.
        gridLayoutManager = new GridLayoutManager(context,2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter =new ShareAdapter(context,datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Call setSingleLine first, because the span count is read from isSingleLine here, before the
     * post runs.
     */
    public void setDatas(final List<ShareItem> datas) {
        //超过4个且非单行时两行显示
        if (datas.size() > 4 && !isSingleLine){
            // More than four items and not single-line: two rows; in every other case, one row.
            gridLayoutManager.setSpanCount(2);
        }else {
            gridLayoutManager.setSpanCount(1);
        }
        // Posted because getWidth is still 0 before layout. For 3 items in a 1080 px list, each
        // item is 360 px. Six two-row items get 270. Ten items, or any count above four in
        // single-line mode, get 240, so part of the next item stays visible as a scroll hint.
        recyclerView.post(() -> {
            if (datas.size()<=4 && datas.size()!=0){
                //单行等分宽度
                int itemWidth=recyclerView.getWidth()/datas.size();
                adapter.setItemWidth(itemWidth);
            }else if (datas.size()>4){
                if (isSingleLine || datas.size() > 8){
                    //滚动--单行显示4.5个
                    int itemWidth= (int)(recyclerView.getWidth()/4.5f);
                    adapter.setItemWidth(itemWidth);
                }else {
                    //两行 四等分
                    int itemWidth=recyclerView.getWidth()/4;
                    adapter.setItemWidth(itemWidth);
                }
            }else{
                // Reached only for an empty list, where dividing by the size would fail.
                adapter.setItemWidth(null);
            }

            ShareDialogView.this.datas.clear();
            // Copies the caller's elements, so later changes to the caller's list are not seen.
            ShareDialogView.this.datas.addAll(datas);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Also usable after construction, because init always creates the adapter first.
     */
    public void setDialogInter(ShareActionListener dialogInter) {
        this.dialogInter = dialogInter;
        if (adapter != null) {
            adapter.setShareActionListener(dialogInter);
        }
    }

    /**
     * 单行显示全部item
     * @param singleLine true 单行 false 超过4个时双行
     */
    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    public interface ShareActionListener {

        void onItemClick(int position);

        void cancel();
    }

    /**
     * 分享平台数据bean
     */
    public static class ShareItem {

        /**
         * icon 图片资源id
         */
        public int icon;
        /**
         * icon 文字描述
         */
        public String label;

        public int getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }
    }

    public ShareDialogView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Every public constructor chains here, so the layout is inflated exactly once per
        // instance.
        init();
    }
}
