/*
 * Abstract presenter contract that pairs ChooseLSRoomView with ChooseLSRoomModel. Its one request
 * loads a single page of rooms for a given page index and page size.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ChooseLSRoomModel;
import unnamed.ChooseLSRoomView;

public abstract class ChooseLSRoomContract$Presenter extends AbstractPresenter<ChooseLSRoomView, ChooseLSRoomModel> {

    /**
     * 请求直播间
     * @param pageIndex
     * @param pageSize
     */
    public abstract void loadRoomPage(int pageIndex, int pageSize);
}
