/*
 * Shows one order's details, built view by view from the OrderDetailsVO that the presenter
 * returns. onCreate reads the order number from the intent and asks the presenter to load it.
 * showOrderDetails copies receiver, promotion and item data into orderVO, then turns each
 * key-value entry into a row whose view type depends on the entry's style. The same load runs
 * again after any activity result and after a new intent carrying refreshUI. A successful rights
 * flag reloads through OrderListLoader instead.
 */
package com.wellatra.smallstoretrade.pick.activity;

import com.wellatra.smallstoretrade.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.routerannotation.Router;
import com.wellatra.base.widget.keyvalue.FirstStyleView;
import com.wellatra.base.widget.keyvalue.SecondStyleView;
import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.base.widget.keyvalue.ThirdStyleView;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.presenter.OrderDetailsPresenter;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.CurrencyFormatter;
import unnamed.DensityUtils;
import unnamed.ImageLoader3;
import unnamed.OnRightsFlagListener;
import unnamed.OrderDetailsView;
import unnamed.OrderListLoader;
import unnamed.SkuTextUtils;

@Router
@PresenterInject(OrderDetailsPresenter.class)
public class OrderDetailsActivity extends MvpBaseActivity<OrderDetailsPresenter> implements OrderDetailsView, OnRightsFlagListener {

    /**
     * Read from the "orderNo" extra, which defaults to 0 when absent. Every reload in this class
     * uses it.
     */
    public long orderNo;
    public LinearLayout contentLayout;
    public LinearLayout bottomLayout;
    public boolean isPromotionOrder;
    /**
     * Filled in place on each showOrderDetails call. Fields that a later load does not set, such
     * as promotion info for a non-promotion order, keep their earlier values.
     */
    public OrderVO orderVO;
    /**
     * Holds the most recently loaded details; it is overwritten on each load.
     */
    public OrderDetailsVO orderDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_pick_order_detail);
        mNaviBarHelper.setTitle("订单详情");
        bottomLayout = (LinearLayout)findViewById(R.id.rl_send);
        orderNo = getIntent().getLongExtra("orderNo", 0);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        presenter.loadOrderDetails(orderNo);
        // The loading indicator stays up until showOrderDetails dismisses it.
        showLoading();

        // 物流配送订单收货地址
        orderVO = new OrderVO();
    }

    @Override
    public void showToast3(CharSequence charSequence) {
        if(charSequence != null){
            showToast(charSequence.toString());
        }
    }

    @Override
    public void showOrderDetails(OrderDetailsVO data) {
        dismissLoading();
        // Cleared first so that a reload replaces the rows instead of appending a second copy.
        contentLayout.removeAllViews();
        // 物流配送收货信息
        if(data.getDeliveryDetail() != null) {
            if (data.getDeliveryDetail().getLogisticsDeliveryDetail() != null) {
                orderVO.setReceiverAddress(data.getDeliveryDetail().getLogisticsDeliveryDetail().getReceiverAddress());// 收货地址
                orderVO.setReceiverMobile(data.getDeliveryDetail().getLogisticsDeliveryDetail().getReceiverMobile());// 收货人手机号
                orderVO.setReceiverName(data.getDeliveryDetail().getLogisticsDeliveryDetail().getReceiverName());// 收货人姓名
            }
        }
        // 同城配送收货信息
        if(data.getDeliveryDetail() != null && data.getDeliveryDetail().getCityDeliveryDetail() != null){
            // Runs after the logistics block, so when both details exist the city-delivery
            // receiver data wins. Only this block sets the expected delivery time.
            orderVO.setReceiverMobile(data.getDeliveryDetail().getCityDeliveryDetail().getReceiverMobile());// 收货人手机号
            orderVO.setReceiverName(data.getDeliveryDetail().getCityDeliveryDetail().getReceiverName());// 收货人姓名

            orderVO.setExpectDeliveryTime(data.getDeliveryDetail().getCityDeliveryDetail().getExpectDeliveryTime());// 期望送达时间
            orderVO.setReceiverAddress(data.getDeliveryDetail().getCityDeliveryDetail().getReceiverAddress());// 收货地址
        }


        // Only a non-null promotion type equal to 2 counts as a promotion order. For example, type
        // 1 or null skips the copy below. The null checks guard against unboxing the Integer.
        isPromotionOrder = data.getGoodsPromotionInfo() != null && data.getGoodsPromotionInfo().getPromotionType() != null &&
                2 == data.getGoodsPromotionInfo().getPromotionType();
        if (isPromotionOrder) {
            orderVO.setGoodsPromotionInfo(data.getGoodsPromotionInfo());
            orderVO.setDeliveryDetail(data.getDeliveryDetail());
        }
        // The item list and order number are copied on every load, whatever the delivery or
        // promotion case.
        orderVO.setItemList(data.getItemList());
        orderVO.setOrderNo(data.getOrderNo());

        orderDetails = data;
        // Each entry is checked against every style test below. Styles 0, -1, 2 and style 1 with
        // type "show" add views; any other style adds nothing.
        int length =data.getKeyValues().size();
        for (int i = 0; i<length; i++) {
            // Style 0 gets a FirstStyleView whose top margin is the entry's upSpacing converted
            // from dp to pixels.
            if (data.getKeyValues().get(i).getStyle() == 0) {
                FirstStyleView itemOne = new FirstStyleView(this);
                itemOne.setData(data.getKeyValues().get(i));
                LinearLayout.LayoutParams itemOneParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemOneParams.topMargin = DensityUtils.dpToPx(OrderDetailsActivity.this, data.getKeyValues().get(i).getUpSpacing());
                contentLayout.addView(itemOne,itemOneParams);
            }

            // Style -1 adds the order number and status header, then one goods row per item in the
            // item list.
            if (data.getKeyValues().get(i).getStyle() == -1) {
                View orderNumPage = View.inflate(this, R.layout.ectrade_item_order_no, null);
                TextView textViewOrderNo = (TextView) orderNumPage.findViewById(R.id.tv_order_no);
                TextView textViewOrderStatus = (TextView) orderNumPage.findViewById(R.id.tv_order_status);
                textViewOrderNo.setText("订单编号:" + data.getOrderNo());
                textViewOrderStatus.setText(SkuTextUtils.format(data.getOrderStatusName()));
                contentLayout.addView(orderNumPage);
                for (int j = 0; j < data.getItemList().size(); j++) {
                    View goodsPage = View.inflate(this, R.layout.ectrade_item_good_details, null);
                    RoundedImageView imageViewGoodsPic = (RoundedImageView) goodsPage.findViewById(R.id.iv_good);
                    TagTextView textViewGoodsName = (TagTextView) goodsPage.findViewById(R.id.tv_good_name);
                    TextView textViewGoodsStyle = (TextView) goodsPage.findViewById(R.id.tv_style);
                    TextView textViewGoodsNumber = (TextView) goodsPage.findViewById(R.id.tv_number);
                    TextView textViewGoodsPrice = (TextView) goodsPage.findViewById(R.id.tv_money);
                    RelativeLayout relativeLayout = (RelativeLayout) goodsPage.findViewById(R.id.rl_right);
                    TextView rightText = (TextView) goodsPage.findViewById(R.id.right_text);
                    TextView rightDetails = (TextView) goodsPage.findViewById(R.id.right_details);
                    View nullBackground = goodsPage.findViewById(R.id.view_null);
                    // The rights detail line is always hidden. The rights block becomes visible
                    // only when the item's rights status is non-null and non-zero.
                    rightDetails.setVisibility(View.GONE);
                    // The divider shows under every goods row except the last. With three items,
                    // rows 0 and 1 get it and row 2 does not.
                    if (j != data.getItemList().size() - 1) {
                        nullBackground.setVisibility(View.VISIBLE);
                    }
                    ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
                    builder.placeholder(R.drawable.common_defualt_avatar);
                    builder.load(data.getItemList().get(j).getImageUrl());
                    builder.into(imageViewGoodsPic);
                    textViewGoodsName.setTextTag(data.getItemList().get(j).getGoodsTitle(), 0, data.getItemList().get(j).getTagInfo().getGoodsBizTag());
                    textViewGoodsStyle.setText(SkuTextUtils.format(data.getItemList().get(j).getSkuName()));
                    textViewGoodsNumber.setText("x" + data.getItemList().get(j).getSkuNum());
                    textViewGoodsPrice.setText(CurrencyFormatter.getSymbol() + data.getItemList().get(j).getSkuAmount());
                    // 维权状态不为NULL且不为0时，显示出维权状态
                    if (data.getItemList().get(j).getRightsStatus() != null && data.getItemList().get(j).getRightsStatus() != 0) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        rightText.setText(data.getItemList().get(j).getRightsStatusName());
                    }
                    contentLayout.addView(goodsPage);
                }
            }

            // Style 1 is drawn only when its type equals "show"; other style-1 entries are
            // skipped.
            if(data.getKeyValues().get(i).getStyle() == 1 && data.getKeyValues().get(i).getType().equals("show")) {
                ThirdStyleView itemFour = new ThirdStyleView(this);
                itemFour.setData(data.getKeyValues().get(i));
                LinearLayout.LayoutParams itemFourParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemFourParams.topMargin = DensityUtils.dpToPx(OrderDetailsActivity.this, data.getKeyValues().get(i).getUpSpacing());

                // setPadding replaces all four sides. If the last entry also matches the key
                // below, it ends with 30 at the top and 0 at the bottom.
                if (i == length-1){
                    itemFour.contentView.setPadding(0,0,0,30);
                }
                if (data.getKeyValues().get(i).getKey().equals("买家昵称:")) {
                    itemFour.contentView.setPadding(0,30,0,0);
                }
                contentLayout.addView(itemFour,itemFourParams);
            }


            // Style 2 sizes SecondStyleView by the number of content entries, or 0 when the
            // content list is null. Both branches otherwise build the same view.
            if (data.getKeyValues().get(i).getStyle() == 2) {
                if (data.getKeyValues().get(i).getContent() != null){
                    SecondStyleView secondStyleView = new SecondStyleView(this, data.getKeyValues().get(i).getContent().size());
                    secondStyleView.setData(data.getKeyValues().get(i));
                    LinearLayout.LayoutParams shippingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    shippingParams.topMargin = DensityUtils.dpToPx(OrderDetailsActivity.this, data.getKeyValues().get(i).getUpSpacing());
                    contentLayout.addView(secondStyleView, shippingParams);
                } else {
                    SecondStyleView secondStyleView = new SecondStyleView(this, 0);
                    secondStyleView.setData(data.getKeyValues().get(i));
                    LinearLayout.LayoutParams shippingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    shippingParams.topMargin = DensityUtils.dpToPx(OrderDetailsActivity.this, data.getKeyValues().get(i).getUpSpacing());
                    contentLayout.addView(secondStyleView, shippingParams);
                }

            }

        }
        // The bottom bar is emptied on every load, so it never shows actions here.
        bottomLayout.removeAllViews();
    }

    /**
     * Reloads on any request or result code, whatever screen returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.loadOrderDetails(orderNo);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reload happens only when the new intent carries refreshUI=true and the presenter
        // exists.
        if (intent != null && intent.getBooleanExtra("refreshUI", false)) {
            if (presenter != null) {
                presenter.loadOrderDetails(orderNo);
            }
        }
    }

    @Override
    public void showMessage(CharSequence charSequence) {
        showToast(charSequence.toString());
    }



    @Override
    public void onRightsFlagAdded(AddRightsFlagResponseVo flagResponseVo, Long orderNo) {
    }

    @Override
    public void onRightsFlagSuccess(AddRightsFlagResponseVo flagResponseVo, Long orderNo) {
        // Uses the orderNo argument, which shadows the field of the same name, to reload through
        // OrderListLoader.
        OrderListLoader.create(this).load(orderNo, false, true);
    }

    @Override
    public void onOperationResult(OperationResultDataVO operationVo, Long orderNo) {

    }

}
