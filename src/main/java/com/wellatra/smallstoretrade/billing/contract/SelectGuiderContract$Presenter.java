/*
 * Declares the presenter contract pairing GuiderListSource as the model with SelectGuiderView,
 * with a single abstract load that takes a loosely typed parameter map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.GuiderListSource;
import unnamed.SelectGuiderView;

/**
 * description: 指定导购
 */

public abstract class SelectGuiderContract$Presenter extends AbsBasePresenter<GuiderListSource, SelectGuiderView> {
    public abstract void loadGuiders(Map<String, Object> param);
}
