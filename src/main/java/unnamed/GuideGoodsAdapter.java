/*
 * Binds each guide goods item to a list row. The adapter inflates the item layout and passes the
 * shared listener to a view holder. The holder looks up its child views in initViews and then
 * fills them from a GuideGoodsVO in bindData. Texts come from string resources formatted with the
 * item's sales and stock numbers, and the image is loaded by URL through ImageLoader3.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsVO;
import com.wellatra.smallstorepublic.widget.TagTextView;

public class GuideGoodsAdapter extends ListenerHolder<GuideGoodsVO> {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the inflated view
        // is not attached to it here.
        return new GuideGoodsViewHolder(inflater.inflate(R.layout.ecgoods_vi_guide_goods_item, parent, false), listener);
    }


    public static class GuideGoodsViewHolder extends BaseViewHolder2<GuideGoodsVO> {
        public ImageView goodsImageView;
        public ImageView shareImageView;
        public TextView salesCountView;
        public TextView proportionView;
        public TextView priceView;
        public TextView offlineSalesView;
        public TextView onlineSalesView;
        public TagTextView goodsNameView;

        public Context context;

        public GuideGoodsViewHolder(View itemView, OnItemClickListener<GuideGoodsVO> listener) {
            super(itemView, listener);
        }


        @Override
        public void initViews(View itemView) {

            // Kept so bindData can read string resources and start image requests without going
            // back to the item view.
            context = itemView.getContext();

            goodsImageView = itemView.findViewById(R.id.iv_goods_image);
            shareImageView = itemView.findViewById(R.id.iv_share);

            salesCountView = itemView.findViewById(R.id.tv_sales_count);
            proportionView = itemView.findViewById(R.id.tv_proportions);
            priceView = itemView.findViewById(R.id.tv_goods_price);
            goodsNameView = itemView.findViewById(R.id.tv_goods_name);
            offlineSalesView = itemView.findViewById(R.id.tv_offline_can_sales_count);
            onlineSalesView = itemView.findViewById(R.id.tv_online_can_sales_count);


        }

        @Override
        public void bindData(Object key, int position, GuideGoodsVO itemValue) {
            // A null item returns before setItemData, so the row keeps whatever it showed from its
            // previous binding.
            if (itemValue == null){
                return;
            }
            setItemData(position, itemValue);

            ImageLoader3.Builder imageRequest = ImageLoader3.with(context);
            imageRequest.load(itemValue.getImageUrl());
            imageRequest.into(goodsImageView);
            // getSalesNum must be non-null, since toString is called on it directly; the number is
            // passed as text into the format string.
            salesCountView.setText(context.getResources().getString(R.string.eccommon_guide_goods_sales_count, itemValue.getSalesNum().toString()));
            proportionView.setText(itemValue.getCommissionDesc());
            goodsNameView.setTextTag(itemValue.getTitle(), 0, itemValue.getGoodsTagList());
            priceView.setText(itemValue.getPriceText());

            // Both stock texts are built even when only one is shown, so getOfflineStock must be
            // non-null. intValue drops any fraction, so a stock holding 12.8 would show as 12.
            String offlineStock = context.getResources().getString(
                    R.string.eccommon_offline_can_sales_count, itemValue.getOfflineStock().intValue() + "");
            String offlineStockUn = context.getResources().getString(R.string.eccommon_offline_un_can_sales_count);
            // offlineSales chooses between the formatted count and the fixed unavailable text, so
            // an item not sold offline shows no number even if its stock is positive.
            offlineSalesView.setText(itemValue.offlineSales() ? offlineStock : offlineStockUn);


            String onlineStock = context.getResources().getString(
                    R.string.eccommon_online_can_sales_count, itemValue.getOnlineStock().intValue() + "");
            String onlineStockUn = context.getResources().getString(R.string.eccommon_online_un_can_sales_count);
            // The same choice is made for online sales using onlineSales, and that flag also
            // decides whether the share icon is shown.
            onlineSalesView.setText(itemValue.onlineSales() ? onlineStock : onlineStockUn);

            // Sharing is only offered for goods sold online
            shareImageView.setVisibility(itemValue.onlineSales() ? View.VISIBLE : View.GONE);


        }
    }
}
