/*
 * Loads one page of live rooms. loadRoomList wraps the page index and size in a PagedParam and
 * asks the LiveRoomService model for rooms. Results go to showLiveRooms and failures to
 * onRoomListFailed.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.network.contract.ChooseLSRoomContract$Presenter;

import unnamed.ChooseLSRoomModel;
import unnamed.ChooseLSRoomView;
import unnamed.LiveRoomService;

/**
 * 选择直播间，分页获取直播间列表
 */
public class ChooseLSRoomPresenter extends ChooseLSRoomContract$Presenter {

    public ChooseLSRoomPresenter() {
        this.model = new LiveRoomService();
    }

    @Override
    public void loadRoomList(int pageIndex, int pageSize) {
        // Index and size are passed through unchecked, so zero or negative values reach the
        // service as they are.
        PagedParam pagedParam = new PagedParam();
        pagedParam.setPageIndex(pageIndex);
        pagedParam.setPageSize(pageSize);
        // Failures go to onRoomListFailed with e.getMessage(), which is null for a throwable created
        // without a message.
        requestWithErrorHandler(
                this.model.getLiveRooms(pagedParam),
                response -> this.view.showLiveRooms(response),
                e -> this.view.onRoomListFailed(e.getMessage()));
    }
}
