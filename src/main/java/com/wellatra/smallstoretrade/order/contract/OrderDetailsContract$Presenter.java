/*
 * Declares the order-details presenter contract over OrderRightsApi and OrderRightsView, covering
 * loading, showing and confirming an order by its number.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import unnamed.OrderRightsApi;
import unnamed.OrderRightsView;

public abstract class OrderDetailsContract$Presenter extends AbsBasePresenter<OrderRightsApi, OrderRightsView> {
    /**
     * 加载订单详情数据
     */
    public abstract void loadOrderDetails(long orderNo);

    /**
     * 展示订单详情
     *
     * @param vpPosition ViewPager的当前下标
     */
    public abstract void showOrderDetails(OrderDetailsVO orderDetailsVO, OrderVO orderVO, int vpPosition);

    /**
     * Uses a primitive long order number, like loadOrderDetails, so callers cannot pass null.
     */
    public abstract void confirmOrder(long orderNo);
}
