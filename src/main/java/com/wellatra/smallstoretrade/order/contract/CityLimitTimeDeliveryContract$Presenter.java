/*
 * Declares the CityLimitTimeDelivery presenter contract over CityLimitTimeDeliveryModel and
 * UpdateLogisticsView. It has calls to load package delivery info and express companies, query a
 * delivery company amount, and submit a delivery.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CityLimitTimeDeliveryModel;
import unnamed.UpdateLogisticsView;

public abstract class CityLimitTimeDeliveryContract$Presenter extends AbsBasePresenter<CityLimitTimeDeliveryModel, UpdateLogisticsView> {

    public abstract void loadPackageDeliveryInfo(Long orderNo);

    public abstract void loadExpressCompanies();

    /**
     * The three leading boolean flags share one type, so swapping them at a call site still
     * compiles and their order must be checked by hand.
     */
    public abstract void submitDelivery(boolean isRecreate, boolean selfDelivery, boolean deliveryOrderNo, Long orderNo,
                                        String selectDeliveryCompanyId, String deliveryMemo, Long deliveryOrderId);

    /**
     * The company id is a String, while the order and delivery-order ids are nullable Long values.
     */
    public abstract void queryDeliveryCompanyAmount(Long orderNo, String selectDeliveryCompanyId, Long deliveryOrderId);
}
