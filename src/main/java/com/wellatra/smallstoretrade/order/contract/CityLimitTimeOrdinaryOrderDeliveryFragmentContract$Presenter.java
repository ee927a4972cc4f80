/*
 * Declares the fragment-level presenter contract for ordinary-order delivery. It shares
 * CityLimitTimeDeliveryModel with CityLimitTimeDeliveryContract$Presenter but is bound to its own
 * fragment view.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CityLimitTimeDeliveryModel;
import unnamed.CityLimitTimeOrdinaryOrderDeliveryFragmentView;

public abstract class CityLimitTimeOrdinaryOrderDeliveryFragmentContract$Presenter extends AbsBasePresenter<CityLimitTimeDeliveryModel, CityLimitTimeOrdinaryOrderDeliveryFragmentView> {

    public abstract void loadExpressCompanies();

    /**
     * Where the screen-level submitDelivery takes seven separate arguments, this one takes a
     * single params object plus the chosen company id and memo.
     */
    public abstract void submitDelivery(com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO paramsVO,
                                        String selectedDeliveryCompanyId, String deliveryMemo);

    /**
     * Same shape as the screen-level query, but the third id is named packageId instead of
     * deliveryOrderId.
     */
    public abstract void queryDeliveryCompanyAmount(Long orderNo, String selectedDeliveryCompanyId, Long packageId);
}
