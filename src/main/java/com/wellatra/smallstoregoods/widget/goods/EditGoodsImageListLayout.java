/*
 * Shows a horizontal list of product images plus an add button, backed by mGoodsImageList. Every
 * change goes through notifyDataAlreadyChanged, which hands the list to the adapter and hides the
 * add views once the count reaches mMaxCount. Image taps go to OnItemImageClickListener. Add taps
 * and deletions go to OnOperationClickListener, and deletions also report which image is now
 * first.
 */
package com.wellatra.smallstoregoods.widget.goods;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsImageVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoodsImageBinder;
import unnamed.GoodsImageHolderFactory;
import unnamed.ListenerHolder;
import unnamed.OnItemClickListener;
import unnamed.RefreshAdapter;

/**
 * 编辑商品图片 列表
 *
 */

public class EditGoodsImageListLayout extends RelativeLayout {

    public RefreshAdapter<GoodsImageVO> mAdapter;
    /**
     * The same list instance is handed to the adapter. setImageList swaps in the caller's list and
     * getGoodsImageList returns it directly, so edits made outside the add and delete methods are
     * not shown until the next refresh.
     */
    public List<GoodsImageVO> mGoodsImageList = new ArrayList<>();
    public View mViewAdd;
    public OnOperationClickListener mOnOperationClickListener;
    public OnItemImageClickListener mOnItemImageClickListener;
    /**
     * Default of 6. setMaxCount does not refresh the add views; the new limit applies on the next
     * list change.
     */
    public int mMaxCount = 6;
    public ImageView mIvIconAdd;

    public interface OnItemImageClickListener {
        void onItemImageClick(int position, GoodsImageVO itemImage);
    }

    public interface OnOperationClickListener {
        void onAddClick();
        /**
         * newFirstItem is the image now at index 0, or null when noItemsLeft is true. position is
         * the index the image was removed from.
         */
        void onItemDeleted(GoodsImageVO deletedItemImage, GoodsImageVO newFirstItem, boolean noItemsLeft, int position);
    }

    public EditGoodsImageListLayout(Context context) {
        super(context);
        init(context);
    }

    public EditGoodsImageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditGoodsImageListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi
    public EditGoodsImageListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this layout itself, so the views looked up below are children of this
        // instance.
        View view = View.inflate(context, R.layout.ecgoods_layout_edit_goods_image, this);
        RecyclerView rvGoodsImage = (RecyclerView) view.findViewById(R.id.rv_goods_image);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoodsImage.setLayoutManager(layoutManager);
        mAdapter = new RefreshAdapter<>();
        // 设置 图片 Holder
        ListenerHolder<GoodsImageVO> holder = new GoodsImageHolderFactory();
        // Forwards image taps only while a listener is set; without one, taps are ignored.
        holder.setListener(new OnItemClickListener<GoodsImageVO>() {
            @Override
            public void onItemClick(View view, int position, GoodsImageVO item) {
                if (mOnItemImageClickListener != null) {
                    mOnItemImageClickListener.onItemImageClick(position, item);
                }
            }
        });
        // The binder receives this layout, so item views can reach it.
        mAdapter.setFactories(holder, new GoodsImageBinder(this));
        rvGoodsImage.setAdapter(mAdapter);
        // 初始化添加界面
        mIvIconAdd = (ImageView) view.findViewById(R.id.iv_icon_add);
        mViewAdd = view.findViewById(R.id.view_add);
        mViewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOperationClickListener != null) {
                    mOnOperationClickListener.onAddClick();
                }
            }
        });
    }

    private void notifyDataAlreadyChanged() {
        mAdapter.setData(mGoodsImageList);
        setAddViewEnabled();
    }

    private void setAddViewEnabled() {
        // With the default limit of 6, five images leave the add area and icon visible and a sixth
        // hides both. They are always toggled together.
        boolean enabled = mGoodsImageList.size() < mMaxCount;
        mViewAdd.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mIvIconAdd.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加 图片
     */
    public void addItemImage(GoodsImageVO item) {
        // Appends without checking mMaxCount. The limit shows only through the add views being
        // hidden.
        mGoodsImageList.add(item);
        notifyDataAlreadyChanged();
    }

    public void deleteItemImage(int position) {
        // remove(int) throws for an index outside the list. The callback fires after the refresh,
        // so it sees the shortened list. For example, deleting index 0 from [A, B] reports (A, B,
        // false, 0), and deleting the only image reports (A, null, true, 0).
        GoodsImageVO deletedItemImage = mGoodsImageList.remove(position);
        notifyDataAlreadyChanged();
        if (mOnOperationClickListener != null && deletedItemImage != null) {
            boolean isLast = mGoodsImageList.size() == 0;
            GoodsImageVO newFirstItemImage = isLast ? null : mGoodsImageList.get(0);
            mOnOperationClickListener.onItemDeleted(deletedItemImage, newFirstItemImage, isLast, position);
        }
    }

    public List<GoodsImageVO> getGoodsImageList() {
        return mGoodsImageList;
    }

    public void setImageList(List<GoodsImageVO> list) {
        mGoodsImageList = list;
        notifyDataAlreadyChanged();
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        mOnItemImageClickListener = onItemImageClickListener;
    }

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        mOnOperationClickListener = onOperationClickListener;
    }
}
