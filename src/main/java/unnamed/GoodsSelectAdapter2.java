/*
 * Shows the goods picked for a live session as a numbered list where a row can be deleted, toggled
 * between shown and hidden for clients, or passed to the select listener by tapping its reason
 * text. Adapter and view holders share one list: holders read it to number rows and change it on
 * delete or toggle, then refresh every row. An Activity, if set, makes deletion wait for a confirm
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.BaseApplication;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品列表
 */
public class GoodsSelectAdapter2 extends RecyclerView.Adapter<GoodsSelectAdapter2.GoodsViewHolder> {

    /**
     * Backing list in display order; every change made through this class is followed by a notify
     * call.
     */
    public List<GoodsResp> goodsList = new ArrayList<>();

    public Activity activity;
    /**
     * Captured from the parent in onCreateViewHolder, which runs before any bind, and read by bind
     * for colours, spans and prices; all holders share the last parent's context.
     */
    public Context context;

    public OnGoodsDeleteListener deleteListener;
    public OnGoodsSelectListener selectListener;

    public interface OnGoodsSelectListener {
        void onSelected(GoodsResp goodsResp);
    }

    public interface OnGoodsDeleteListener {
        void onDelete(GoodsResp goodsResp);
    }

    public void addGoods(List<GoodsResp> dataList) {
        // Null or empty input is ignored with no refresh; otherwise items are appended after the
        // existing ones.
        if (dataList != null && dataList.size() > 0) {
            goodsList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public List<GoodsResp> getGoods() {
        // Returns a copy of the list, so callers adding or removing entries do not change the
        // adapter's data.
        return new ArrayList<>(goodsList);
    }

    public void updateGoods(GoodsResp goodsResp) {
        // The item must already be in the list, matched by equals; otherwise indexOf returns -1
        // and set throws IndexOutOfBoundsException. Only that row is rebound.
        int index = goodsList.indexOf(goodsResp);
        goodsList.set(index, goodsResp);
        notifyItemChanged(index);
    }

    public void clearGoods() {
        if (goodsList.size() > 0) {
            goodsList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        holder.bind(goodsList.get(position));
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new GoodsViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_chose_goods_for_create_live_session, viewGroup, false));
    }


    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView logoView;

        public TextView noView;
        public TextView nameView;

        public TextView stockView;

        public TextView typeView;

        public TextView priceView;

        public LinearLayout profitLayout;
        public TextView profitView;

        public TextView reasonView;

        public ImageView deleteView;
        public TextView showView;

        /**
         * Item last bound here; the constructor's click listeners read it at click time, so they
         * act on the row currently shown.
         */
        public GoodsResp goods;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_goods_logo);

            noView = itemView.findViewById(R.id.tv_no);

            nameView = itemView.findViewById(R.id.tv_goods_name);

            stockView = itemView.findViewById(R.id.tv_stock);

            priceView = itemView.findViewById(R.id.tv_goods_price);

            deleteView = itemView.findViewById(R.id.iv_delete);

            typeView = itemView.findViewById(R.id.goodsTypeDesc);

            profitLayout = itemView.findViewById(R.id.ll_goods_profit);

            profitView = itemView.findViewById(R.id.tv_goods_profit);
            reasonView = itemView.findViewById(R.id.tv_recommend_reason);
            showView = itemView.findViewById(R.id.tvShow);

            // With an Activity set, removal waits for the dialog's confirm callback; without one
            // the item is removed at once.
            deleteView.setOnClickListener(v -> {
                if (null != activity) {
                    DialogHelper2.showConfirmDialog(activity.getFragmentManager(), "温馨提示", "确定删除商品吗", "取消", "删除", null
                            , new DialogHelper2.ConfirmCallback() {
                                @Override
                                public void onConfirm(BottomSheetBaseDialogFragment<?> dialog, boolean which) {
                                    // The item is removed before the listener is told, so the
                                    // listener sees the list without it; the full refresh is
                                    // needed because every row's number depends on the list size.
                                    goodsList.remove(goods);
                                    if (deleteListener != null) {
                                        deleteListener.onDelete(goods);
                                    }
                                    notifyDataSetChanged();

                                }

                            });
                } else {
                    goodsList.remove(goods);
                    if (deleteListener != null) {
                        deleteListener.onDelete(goods);
                    }
                    notifyDataSetChanged();
                }

            });

            reasonView.setOnClickListener(v -> selectListener.onSelected(goods));
        }

        public void bind(GoodsResp goodsResp) {
            this.goods = goodsResp;

            ImageLoader2.Builder builder = ImageLoader2.builder(BaseApplication.getInstance());
            builder.setUrl(goodsResp.getCoverUrl());
            builder.into(logoView);
            // Numbers count down from the list size: with three items, position 0 shows 3 - 0 = 3
            // and position 2 shows 3 - 2 = 1. indexOf finds the first equal item, so duplicates
            // share its number.
            noView.setText(String.valueOf(goodsList.size() - goodsList.indexOf(goodsResp)));
            if (goodsResp.getToolId() == 1 && goodsResp.getIsStorePresell() == 1) {
                nameView.setText(GoodIconSpanUtils.buildGoodIconText(context, goodsResp.getTitle()));
            } else {
                nameView.setText(goodsResp.getTitle());
            }
            stockView.setText("库存 " + goodsResp.getStockNum());
            // A non-empty type description is shown; otherwise the sales count takes its place.
            if (!TextUtils.isEmpty(goodsResp.getGoodsTypeDesc())) {
                typeView.setText("类型 " + goodsResp.getGoodsTypeDesc());
            } else {
                typeView.setText("销量 " + goodsResp.getSaleNum());
            }
            priceView.setText(PriceFormatter.buildGoodsPrice(context, goodsResp.getSalePrice(), goodsResp.getMaxSalePrice()));
            // The null check comes first because comparing with 2 unboxes the value, which would
            // throw on null. The profit row is shown only for type 2 and hidden otherwise, so a
            // recycled row never keeps a stale profit.
            if (null != goodsResp.getGoodsDistributionType() && 2 == goodsResp.getGoodsDistributionType()) {
                profitLayout.setVisibility(View.VISIBLE);
                profitView.setText(PriceFormatter.buildPriceNoLabel(context, goodsResp.getMinProfit(), goodsResp.getMaxProfit()));
            } else {
                profitLayout.setVisibility(View.GONE);
            }
            reasonView.setText(StringUtils2.isNotEmpty(goodsResp.getRecommendReason()) ? goodsResp.getRecommendReason() :
                    "请填写推荐理由");

            // Label and all four text colours are set in both branches so a recycled holder never
            // keeps the other state's look.
            if (goodsResp.getShowToClient() == 0) {
                showView.setText("隐藏");
                nameView.setTextColor(context.getResources().getColor(R.color.color_e6));
                stockView.setTextColor(context.getResources().getColor(R.color.color_999999));
                typeView.setTextColor(context.getResources().getColor(R.color.color_999999));
                priceView.setTextColor(context.getResources().getColor(R.color.color_e6));

            } else {
                showView.setText("展示");
                nameView.setTextColor(context.getResources().getColor(R.color.color_66e6e6e6));
                stockView.setTextColor(context.getResources().getColor(R.color.color_66999999));
                typeView.setTextColor(context.getResources().getColor(R.color.color_66999999));
                priceView.setTextColor(context.getResources().getColor(R.color.color_66e6e6e6));
            }

            // A new listener is attached on each bind; it flips the flag between 0 and 1 on the
            // bound item in place, records an analytics event with the goods id, and refreshes
            // every row so label and colours follow the new value.
            showView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodid", goods.getGoodsId());
                    if (goods.getShowToClient() == 0) {
                        goods.setShowToClient(1);
                        LiveAnalytics.trackEvent("live_create", "goods_one_hidden", map);
                    } else {
                        goods.setShowToClient(0);
                        LiveAnalytics.trackEvent("live_create", "goods_one_show", map);
                    }

                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSelectListener(OnGoodsSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDeleteListener(OnGoodsDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
