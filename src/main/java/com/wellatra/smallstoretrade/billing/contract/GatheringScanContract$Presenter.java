/*
 * Declares the presenter contract pairing AbstractApiClient with GatheringScanView, with a single
 * abstract operation that receives its request parameters as a string-keyed map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.AbstractApiClient;
import unnamed.GatheringScanView;

/**
 * description: 收款扫码
 */

public abstract class GatheringScanContract$Presenter extends AbsBasePresenter<AbstractApiClient, GatheringScanView> {
    public abstract void scanGathering(Map<String, Object> params);
}
