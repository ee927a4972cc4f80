/*
 * Builds the goods list for the unpacking delivery screen as a stack of header views and tracks
 * which goods the user ticks. renderGoods splits the goods into ordinary and distribution goods.
 * It attaches the ordinary ones first, then a divider and a tip, then the distribution goods. Each
 * row gets a click handler that toggles its checkbox, updates selectedGoods and pushes that list
 * to the view. Distribution goods show a not-selectable icon and never enter the selection.
 */
package com.wellatra.smallstoretrade.order.presenter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.OrderUnPackingDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GoodsItemHolder;
import unnamed.UnpackingDeliveryView;
import unnamed.GoodsItemConverter;
import unnamed.StringUtils4;

/**
 * 订单发货商品列表的展示与选择逻辑
 */
public class OrderUnPackingDeliveryPresenter extends OrderUnPackingDeliveryContract$Presenter {

    /**
     * Goods the user has ticked, in tick order and without duplicates. The list lives as long as
     * the presenter, and renderGoods does not clear it.
     */
    public List<GoodsVO> selectedGoods = new ArrayList<>();

    @Override
    public void renderGoods(List<GoodsVO> goods) {
        // Works on a copy because extractDistributionGoods removes entries from the list it is
        // given, so the caller's list keeps all its goods.
        List<GoodsVO> tempGoods = new ArrayList<>(goods);
        List<GoodsVO> distributionGoods = extractDistributionGoods(tempGoods);
        addGoodsViews(tempGoods);
        if (!StringUtils4.isEmpty(distributionGoods)) {
            // The 15 dp divider appears only when ordinary goods sit above the tip; with only
            // distribution goods, the tip comes first.
            if (!StringUtils4.isEmpty(tempGoods)) {
                getDeliveryView().attachHeader(createDividerView(DensityUtils.dp2px(getDeliveryView().getViewContext(), 15)));
            }
            getDeliveryView().attachHeader(createDistributionTipView());
            addGoodsViews(distributionGoods);
        }
        getDeliveryView().showNoData();
    }

    public final void addGoodsViews(List<GoodsVO> goods) {
        // Every item except the last gets a visible separator line: for three goods, indexes 0 and
        // 1 show it and index 2 hides it. Null entries are skipped but still count toward count,
        // so a null last entry leaves the item before it with its line showing.
        int count = goods.size();
        for (int i = 0; i < count; i++) {
            GoodsVO goodsVO = goods.get(i);
            if (goodsVO != null) {
                View view = createGoodsItemView(goodsVO, i != count - 1);
                getDeliveryView().attachHeader(view);
            }
        }
    }

    public final List<GoodsVO> extractDistributionGoods(List<GoodsVO> goods) {
        List<GoodsVO> distributionGoods = new ArrayList<>();
        // Moves distribution goods out of the given list in place and returns them in their
        // original order. After a removal the index steps back, so the element that shifted into
        // slot i is not skipped. For [A, D1, D2, B], the loop removes D1 at index 1, checks index
        // 1 again and removes D2, leaving [A, B] and returning [D1, D2].
        for (int i = 0; i < goods.size(); i++) {
            GoodsVO goodsVO = goods.get(i);
            if (goodsVO.isDistributionGoods()) {
                distributionGoods.add(goods.remove(i));
                i--;
            }
        }
        return distributionGoods;
    }

    public final View createGoodsItemView(final GoodsVO goods, boolean showLine) {
        View itemView = View.inflate(view.getViewContext(), R.layout.ectrade_fragment_package_delivery_goods_item, null);

        LinearLayout goodsLayout = itemView.findViewById(R.id.ll_goods_item);
        goodsLayout.addView(createGoodsDetailView(goods));

        // INVISIBLE rather than GONE keeps the line's space, so the last row stays the same height
        // as the others.
        itemView.findViewById(R.id.view_line).setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);

        final CheckBox checkBox = itemView.findViewById(R.id.iv_selected_goods);
        if (goods.isDistributionGoods()) {
            checkBox.setButtonDrawable(R.drawable.common_icon_unallow_select);
        }
        bindSelectionListener((RelativeLayout) itemView.findViewById(R.id.rl_package_delivery_goods_item), checkBox, goods);
        return itemView;
    }

    public final View createGoodsDetailView(GoodsVO goods) {
        GoodsItemHolder goodsItemHolder = GoodsItemHolder.create(view.getViewContext());
        View goodsItemView = goodsItemHolder.getRootView();
        goodsItemHolder.bindData(new GoodsItemConverter().convert(goods));
        return goodsItemView;
    }

    public View createDividerView(int height) {
        View view = new View(getDeliveryView().getViewContext());
        view.setBackgroundColor(getDeliveryView().getViewContext().getResources().getColor(R.color.eccommon_secondary_color6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(params);
        return view;
    }

    public final View createDistributionTipView() {
        TextView tipView = new TextView(view.getViewContext());
        tipView.setTextColor(view.getViewContext().getResources().getColor(R.color.eccommon_main_color3));
        tipView.setTextSize(13);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(view.getViewContext().getResources().getString(R.string.eccommon_distribution_goods_tip));
        tipView.setBackgroundColor(view.getViewContext().getResources().getColor(R.color.eccommon_secondary_color8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(view.getViewContext(), 30));
        tipView.setLayoutParams(params);
        return tipView;
    }

    public final void bindSelectionListener(RelativeLayout clickArea, final CheckBox checkBox, final GoodsVO goods) {
        clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on distribution goods are ignored, so their checkbox never changes. For
                // other goods the checkbox is flipped first, and its new state decides whether
                // goods is added or removed. The contains checks keep the list free of duplicates.
                // The whole current selection goes to the view after every toggle.
                if (goods.isDistributionGoods()) {
                    return;
                }

                checkBox.setChecked(!checkBox.isChecked());
                if (checkBox.isChecked()) {
                    if (!selectedGoods.contains(goods)) {
                        selectedGoods.add(goods);
                    }
                } else {
                    if (selectedGoods.contains(goods)) {
                        selectedGoods.remove(goods);
                    }
                }
                getDeliveryView().showGoods(selectedGoods);
            }
        });
    }

    private UnpackingDeliveryView getDeliveryView() {
        return view;
    }
}
