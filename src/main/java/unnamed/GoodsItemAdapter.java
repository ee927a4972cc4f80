/*
 * Holds the view holder for a retail goods row. initViews looks up the row's views. bind fills
 * them from one goods, uses the tag to choose between batch and normal mode, and sets a row click
 * that reports the goods and position to the factory's listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsListItemTagVO;

/**
 * The retail goods row: picture, name and shelf state; the selection box while
 * the list is in batch mode; the "more" button whose menu GoodsItemBinder opens.
 */
public class GoodsItemAdapter {

    public static class ViewHolder extends BaseViewHolder2<GGoodsVO> {
        /**
         * Supplies the listener for row clicks; it may be null, which the click handler allows
         * for.
         */
        public final ItemViewFactory<GGoodsVO> factory;
        public Context context;
        public View selectLayout;
        public CheckBox checkBox;
        public ImageView imageView;
        public TextView titleView;
        public TextView statusView;
        public View moreLayout;
        public View moreButton;
        public View shareAnchor;

        public ViewHolder(View itemView, ItemViewFactory<GGoodsVO> factory) {
            super(itemView);
            this.factory = factory;
        }

        @Override
        public void initViews(View itemView) {
            context = itemView.getContext();
            selectLayout = itemView.findViewById(R.id.ll_select);
            checkBox = itemView.findViewById(R.id.cb_select);
            imageView = itemView.findViewById(R.id.iv_goods_logo);
            titleView = itemView.findViewById(R.id.tv_goods_name);
            statusView = itemView.findViewById(R.id.tv_goods_status);
            moreLayout = itemView.findViewById(R.id.ll_more);
            moreButton = itemView.findViewById(R.id.iv_more);
            shareAnchor = itemView.findViewById(R.id.v_share_anchor);
        }

        @Override
        public void bind(Object tag, final int position, final GGoodsVO goods) {
            // Batch mode only when the tag is a GoodsListItemTagVO with its batch flag on; any
            // other tag, including null, gives normal mode.
            boolean batch = tag instanceof GoodsListItemTagVO && ((GoodsListItemTagVO) tag).isBatchOperationStatus();
            // The select area and the more area are never shown together.
            selectLayout.setVisibility(batch ? View.VISIBLE : View.GONE);
            moreLayout.setVisibility(batch ? View.GONE : View.VISIBLE);
            ImageLoader3.loadImage(imageView, goods.getDefaultImageUrl());
            titleView.setText(goods.getTitle());
            // A put-away value of 0 shows the on-shelf text; any other value shows the off-shelf
            // text.
            statusView.setText(goods.getIsPutAway() == 0 ? R.string.ecgoods_retail_goods_on_shelf : R.string.ecgoods_retail_goods_off_shelf);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (factory != null && factory.listener != null) {
                        // Reports the position from bind time, and skips the call when no factory
                        // or listener is set.
                        factory.listener.onItemClick(goods, position);
                    }
                }
            });
        }
    }
}
