/*
 * Declares the abstract presenter for the finished-broadcast screen, with one load each for sold
 * goods, recorded data and session detail, over a LiveFinishView and a LiveSessionDataSource.
 */
package com.wellatra.livestreamingsdk.player.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.LiveFinishView;
import unnamed.LiveSessionDataSource;

/*
  直播结束
 */
public abstract class LiveFinishContract$Presenter extends LiveBasePresenter<LiveFinishView,LiveSessionDataSource> {
    public abstract void loadSaledGoods(Long storeId, long rid, int sessionId);
    public abstract void loadRecordData(long rid,int sessionId);
    public abstract void loadSessionDetail(Long storeId, long rid, long sessionId);
}
