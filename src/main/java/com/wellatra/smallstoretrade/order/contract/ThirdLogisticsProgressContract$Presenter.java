/*
 * Declares the ThirdLogisticsProgress presenter contract on the v2 AbstractPresenter, typed with
 * LogisticsProgressCallback and ThirdLogisticsProgressRequest.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ThirdLogisticsProgressRequest;
import unnamed.LogisticsProgressCallback;

public abstract class ThirdLogisticsProgressContract$Presenter extends AbstractPresenter<LogisticsProgressCallback, ThirdLogisticsProgressRequest> {

    /**
     * Looks up progress by a String trade order number.
     */
    public abstract void loadThirdLogisticsProgress(String tradeOrderNo);

    /**
     * Takes the ThirdLogisticsProgressResponse model type, so a loaded response can be passed
     * straight in.
     */
    public abstract void showProgressList(com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse response);
}
