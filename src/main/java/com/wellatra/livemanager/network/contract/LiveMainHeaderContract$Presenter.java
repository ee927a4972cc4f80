/*
 * Abstract presenter contract that pairs SessionView with LiveSessionFetcher. Its one request
 * loads session info for a merchant id, shop id and home value.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.SessionView;
import unnamed.LiveSessionFetcher;

public abstract class LiveMainHeaderContract$Presenter extends AbstractPresenter<SessionView, LiveSessionFetcher> {

    /**
     * 查询轮询
     * @param merchantId
     * @param home
     */
    public abstract void loadSessionInfo(long merchantId, long shopId, long home);
}
