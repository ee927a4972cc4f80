/*
 * Drives the order detail screen: it fetches rights-flag data and order details, and builds the
 * logistics tip shown above the details. loadOrderDetails and confirmOrder each subscribe on io,
 * observe on the main thread, and forward the result or error message to the view.
 * showOrderDetails decides from the details whether a tip is shown and which kind. It uses either
 * a clickable package-status tip built by createPackageStatusTip or a plain
 * OrderDeliveryStatusTipLayout. That tip's click handler uses isCyclePromotion to choose between
 * opening the order and opening the cycle view.
 */
package com.wellatra.smallstoretrade.order.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.OrderDetailsContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.order.widget.OrderDeliveryStatusTipLayout;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.ExpressNavigator;
import unnamed.MvpSubscriber;
import unnamed.OrderRightsApi;
import unnamed.OrderRightsView;
import unnamed.StringUtils4;
import unnamed.SureServiceModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderDetailsPresent extends OrderDetailsContract$Presenter {

    public OrderDetailsPresent() {
        model = new SureServiceModel();
    }

    @Override
    public void loadOrderDetails(long orderId) {
        // Asks the model for the rights flag of orderId, with null as the second argument, and
        // delivers it to showRightsFlag.
        model.addRightsFlag(orderId, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddRightsFlagResponseVo>(view) {
                    @Override
                    public void onSuccess(AddRightsFlagResponseVo result) {
                        OrderDetailsPresent.this.view.showRightsFlag(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        OrderDetailsPresent.this.view.showError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

    @Override
    public void confirmOrder(long orderId) {
        // Fetches the order details for orderId and passes them to showOrderDetails. Unlike the
        // call in loadOrderDetails, this subscriber is built with a second argument of true.
        model.getOrderDetails(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderDetailsVO>(view, true) {
                    @Override
                    public void onSuccess(OrderDetailsVO result) {
                        OrderDetailsPresent.this.view.showOrderDetails(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        OrderDetailsPresent.this.view.showError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }



    @Override
    public void showOrderDetails(OrderDetailsVO orderDetails, OrderVO orderInfo, int tabIndex) {
        String logisticsMessage = orderDetails.getLogisticsMessage();
        // setRightsLoading always receives whether a message exists, including false, before the
        // early return that skips building any tip.
        boolean hasMessage = !StringUtils4.isEmpty(logisticsMessage);
        view.setRightsLoading(hasMessage);
        if (!hasMessage) {
            return;
        }
        View contentView;
        // The package-status tip is used only for a split package whose message type is 2. Any
        // other combination, such as a split package with type 1, falls through to the plain tip.
        if (orderDetails.isSplitPackage() && orderDetails.getLogisticsMessageType() == 2) {
            contentView = createPackageStatusTip(logisticsMessage, orderDetails, orderInfo, tabIndex);
            // The package tip fills the parent's width and has a fixed height of 40 dp, converted
            // to pixels for the current context.
            view.showView(contentView,
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(view.getContext(), 40)));
        } else {
            OrderDeliveryStatusTipLayout tipLayout;
            tipLayout = new OrderDeliveryStatusTipLayout(view.getContext());
            tipLayout.setTipText(logisticsMessage);
            // Message type 1 maps to layout style 1. Every other type maps to style 3, including
            // type 2 on an order that is not split.
            tipLayout.setLayoutStyle(orderDetails.getLogisticsMessageType() == 1 ? 1 : 3);
            view.showView(tipLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    public final View createPackageStatusTip(String logisticsMessage, OrderDetailsVO orderDetail,
                                             OrderVO orderInfo, int tabIndex) {
        // The layout is inflated with a null root, so the returned view has no parent until
        // showOrderDetails attaches it through view.showView.
        View tipLayout = View.inflate(view.getContext(), R.layout.ectrade_layout_order_package_status_tip,
                null);
        // The root gets a rounded background filled with #FFDCDC, with the four radius arguments
        // 20, 20, 0, 0.
        EditTextStyler.applyRoundBackground(tipLayout.findViewById(R.id.rl_root),
                Color.parseColor("#FFDCDC"),
                20, 20, 0, 0);
        Drawable leftDrawable = view.getContext().getResources()
                .getDrawable(R.drawable.common_icon_warning);
        TextView tvTipInfo = (TextView) tipLayout.findViewById(R.id.tv_tip_info);
        // The warning icon is placed to the left of the text at its intrinsic size.
        tvTipInfo.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        tvTipInfo.setText(logisticsMessage);
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                Context context = OrderDetailsPresent.this.view.getContext();
                // Navigation needs a BaseActivity, so a null context or any other context type
                // makes the click do nothing.
                if (context == null || !(context instanceof BaseActivity)) {
                    return;
                }
                if (!isCyclePromotion(orderDetail)) {
                    // Orders outside a cycle promotion navigate by their order number, converted
                    // to Long.
                    ExpressNavigator.navigateToOrder(((BaseActivity) context), Long.valueOf(orderDetail.getOrderNo()),
                            true);
                } else {
                    // This branch reads the cycle order info and the delivery detail without null
                    // checks, so both must be present whenever isCyclePromotion returns true.
                    int cycleNum = orderDetail.getGoodsPromotionInfo().getCycleOrderInfo()
                            .getCurrentCycleNum();
                    ExpressNavigator.navigateToCycle(OrderDetailsPresent.this.view.getContext(),
                            orderInfo, true, cycleNum, true, tabIndex, true,
                            orderDetail.getDeliveryDetail().getDeliveryType());
                }
            }
        });
        return tipLayout;
    }

    public boolean isCyclePromotion(OrderDetailsVO orderDetail) {
        // Returns true only when the promotion info exists, its type is non-null and the type
        // equals 2. The null checks come first, so comparing the boxed type never unboxes null.
        return orderDetail.getGoodsPromotionInfo() != null
                && orderDetail.getGoodsPromotionInfo().getPromotionType() != null
                && 2 == orderDetail.getGoodsPromotionInfo().getPromotionType();
    }
}
