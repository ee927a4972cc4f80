/*
 * Declares the package-manage presenter contract on the v2 AbstractPresenter. Its type arguments
 * put CityLimitTimePackageManageView before CityLimitTimePackageManageModel, the reverse of the
 * model-first order in the AbsBasePresenter contracts.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CityLimitTimePackageManageModel;
import unnamed.CityLimitTimePackageManageView;

public abstract class CityLimitTimePackageManageContract$Presenter extends AbstractPresenter<CityLimitTimePackageManageView, CityLimitTimePackageManageModel> {

    /**
     * Receives the package delivery data together with the params the screen started from.
     */
    public abstract void showDeliveryPackages(com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO packageDeliveryInfoVo,
                                              com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO originParamVo);

    /**
     * Builds the CityLimitTimeDeliveryParamsVO that showDeliveryPackages accepts as originParamVo.
     */
    public abstract com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO createParamsFromIntent(android.content.Intent intent);
}
