/*
 * Declares the cycle-order delivery presenter contract over OperationResultApi and
 * OperationResultView, the same pair used by OrdinaryOrderDeliveryContract$Presenter. It has one
 * call to show deliverable packages and one to submit a cycle delivery.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OperationResultView;
import unnamed.OperationResultApi;

public abstract class CycleOrderDeliveryContract$Presenter extends AbsBasePresenter<OperationResultApi, OperationResultView> {

    public abstract void showDeliverablePackages(com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO packageDeliveryInfoVo);

    /**
     * Pairs the needLogistics flag with a tracking number, express company, address, service type,
     * a String begin time and a package id. Every parameter after the flag is a reference type, so
     * the signature forbids null for none of them.
     */
    public abstract void submitCycleDelivery(Long orderNo, boolean needLogistics, String deliveryNumber,
                                             com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO expressCompanyVo,
                                             com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO deliveryAddressVo,
                                             com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO serviceTypeVo,
                                             String beginTime, Long packageId);
}
