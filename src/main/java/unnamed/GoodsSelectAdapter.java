/*
 * RecyclerView adapter for a list of chosen goods that callers fill with addGoods and empty with
 * clearGoods. Each row shows the cover image, position number, title, stock, type or sales, and
 * price, plus a profit range for one distribution type. A row's delete icon removes its item. The
 * inner holder reads the adapter's list, activity, context and listener directly, so a removal
 * updates the shared list, notifies OnGoodsRemovedListener and redraws every row to renumber them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectAdapter extends RecyclerView.Adapter<GoodsSelectAdapter.GoodsViewHolder> {

    /**
     * Owned by the adapter; each row takes its displayed number from its position in this list.
     */
    private List<GoodsResp> goods = new ArrayList<>();
    /**
     * Captured in onCreateViewHolder and used by bind for price formatting, so it stays null until
     * the first holder is created.
     */
    private Context context;
    /**
     * When set, each deletion waits for a confirmation dialog; when null, the deletion happens at
     * once.
     */
    private Activity activity;
    private OnGoodsRemovedListener listener;

    public List<GoodsResp> copyGoods() {
        // Returns a shallow copy, so callers can reorder or change the returned list without
        // touching the rows on screen.
        return new ArrayList<>(goods);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void clearGoods() {
        // Skips the full redraw when the list is already empty.
        if (goods.size() > 0) {
            goods.clear();
            notifyDataSetChanged();
        }
    }

    public void addGoods(List<GoodsResp> goodsList) {
        // Null or empty input is ignored; otherwise the items are appended after the current ones
        // rather than replacing them.
        if (goodsList != null && goodsList.size() > 0) {
            goods.addAll(goodsList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new GoodsViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_chose_goods_for_create_live_session, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder goodsViewHolder, int i) {
        goodsViewHolder.bind(goods.get(i));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Non-static so it can reach the adapter's goods, activity, context and listener.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView logoImage;
        private TextView noText;
        private TextView nameText;
        private TextView stockText;
        private TextView priceText;
        private ImageView deleteImage;
        private TextView typeText;
        private LinearLayout profitLayout;
        private TextView profitText;
        /**
         * Item last passed to bind; delete acts on this item, because a recycled holder is rebound
         * to a different one.
         */
        private GoodsResp boundGoods;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = (RoundedImageView) itemView.findViewById(R.id.iv_goods_logo);
            noText = (TextView) itemView.findViewById(R.id.tv_no);
            nameText = (TextView) itemView.findViewById(R.id.tv_goods_name);
            stockText = (TextView) itemView.findViewById(R.id.tv_stock);
            priceText = (TextView) itemView.findViewById(R.id.tv_goods_price);
            deleteImage = (ImageView) itemView.findViewById(R.id.iv_delete);
            typeText = (TextView) itemView.findViewById(R.id.goodsTypeDesc);
            profitLayout = (LinearLayout) itemView.findViewById(R.id.ll_goods_profit);
            profitText = (TextView) itemView.findViewById(R.id.tv_goods_profit);
            deleteImage.setOnClickListener(v -> {
                if (activity != null) {
                    // ask for confirmation before removing the item
                    AlertDialogHelper.showDialog(activity.getFragmentManager(), "温馨提示", "确定删除商品吗", "取消", "删除", null, view -> {
                            // remove uses equals and drops the first match; the listener then
                            // receives the removed item, and the full redraw renumbers the rows
                            // that follow it.
                            goods.remove(boundGoods);
                            if (listener != null) {
                                listener.onGoodsRemoved(boundGoods);
                            }
                            notifyDataSetChanged();
                    });
                } else {
                    // Without an activity there is no dialog host, so the same removal runs
                    // straight away.
                    goods.remove(boundGoods);
                    if (listener != null) {
                        listener.onGoodsRemoved(boundGoods);
                    }
                    notifyDataSetChanged();
                }

            });
        }

        public void bind(GoodsResp goodsResp) {
            boundGoods = goodsResp;
            ImageLoader2.Builder imageBuilder = ImageLoader2.with(BaseApplication.getInstance());
            imageBuilder.setUrl(goodsResp.getCoverUrl());
            imageBuilder.into(logoImage);
            // The displayed number is indexOf plus one, so the third item shows 3. indexOf uses
            // equals, so two equal items both show the first one's number.
            noText.setText(String.valueOf(goods.indexOf(goodsResp) + 1));
            nameText.setText(goodsResp.getTitle());
            stockText.setText("库存 " + goodsResp.getStockNum());
            // A non-empty type description fills this row; otherwise the sales count is shown in
            // its place.
            if(!TextUtils.isEmpty(goodsResp.getGoodsTypeDesc())){
                typeText.setText("类型 " + goodsResp.getGoodsTypeDesc());
            }else{
                typeText.setText("销量 " + goodsResp.getSaleNum());
            }
            // Uses the context kept from onCreateViewHolder and passes both the sale price and the
            // max sale price to the formatter.
            priceText.setText(PriceSpanFormatter.formatPriceOrRange(context, goodsResp.getSalePrice(), goodsResp.getMaxSalePrice()));
            // The null check comes first because comparing the getter's boxed result with 2
            // unboxes it; only type 2 shows the profit row.
            if (goodsResp.getGoodsDistributionType() != null && 2 == goodsResp.getGoodsDistributionType()) {
                profitLayout.setVisibility(View.VISIBLE);
                profitText.setText(PriceSpanFormatter.formatProfitOrRange(context, goodsResp.getMinProfit(), goodsResp.getMaxProfit()));
            } else {
                // Hidden explicitly so that a recycled row from a type-2 item does not keep
                // showing profit.
                profitLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(OnGoodsRemovedListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsRemovedListener {
        void onGoodsRemoved(GoodsResp goodsResp);
    }
}
