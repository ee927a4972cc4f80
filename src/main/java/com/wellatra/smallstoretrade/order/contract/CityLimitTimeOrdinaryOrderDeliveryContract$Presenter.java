/*
 * Declares a presenter contract on the v2 AbstractPresenter, typed with FragmentFactory and
 * AbstractPresenterHolder. It turns an Intent into a CityLimitTimeDeliveryParamsVO and builds
 * package items from such params.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.AbstractPresenterHolder;
import unnamed.FragmentFactory;

public abstract class CityLimitTimeOrdinaryOrderDeliveryContract$Presenter extends AbstractPresenter<FragmentFactory, AbstractPresenterHolder> {

    /**
     * The signature puts no range on the int type argument.
     */
    public abstract void buildPackageItems(com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO paramsVO,
                                           com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO packageData, int type);

    /**
     * Returns the same params type that buildPackageItems takes as its first argument.
     */
    public abstract com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO parseIntent(android.content.Intent intent);
}
