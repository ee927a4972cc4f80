/*
 * Declares the settlement presenter contract over OrderApi and BalanceView, with one abstract
 * address load that takes a loosely typed parameter map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.BalanceView;
import unnamed.OrderApi;

/**
 * description: 结算contracts
 */

public abstract class BalanceContract$Presenter extends AbsBasePresenter<OrderApi, BalanceView> {

    public abstract void loadAddress(Map<String, Object> param);
}
