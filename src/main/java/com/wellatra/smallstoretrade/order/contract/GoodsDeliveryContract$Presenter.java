/*
 * Declares the goods-delivery contract. It loads delivery info for an order, checks and charges
 * off ChargeOffOrderInputVO lists, and submits either a split delivery or a whole delivery.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderOperationApi;
import unnamed.GoodsDeliveryView;

/**
 * The goods delivery page's requests on OrderOperationApi.
 */
public abstract class GoodsDeliveryContract$Presenter extends AbsBasePresenter<OrderOperationApi, GoodsDeliveryView> {

    public abstract void loadDeliveryInfo(Long orderNo);

    /**
     * Takes the same list type as chargeOff, so one prepared list fits both calls.
     */
    public abstract void checkRights(java.util.List<com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO> orderInputVos);

    /**
     * Differs from submitDelivery in taking the delivered GoodsVO list in place of a
     * deliveryOrderId.
     */
    public abstract void submitSplitDelivery(Long orderNo, boolean needLogistics, boolean splitPackage, String company,
                                             String companyCode, String number,
                                             java.util.List<com.wellatra.smallstoretrade.order.vo.GoodsVO> deliveredGoods);

    /**
     * company, companyCode and number are all plain Strings, so the compiler cannot catch them
     * being passed in the wrong order.
     */
    public abstract void submitDelivery(Long orderNo, boolean needLogistics, boolean splitPackage, String company,
                                        String companyCode, String number, Long deliveryOrderId);

    public abstract void chargeOff(java.util.List<com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO> orderInputVos);
}
