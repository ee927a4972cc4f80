/*
 * Loads one page of selectable rooms by copying the caller's page index and size into a
 * PagedNewParam.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livebase.http.model.PagedNewParam;
import com.wellatra.livemanagernew.network.contract.ChooseLSRoomContract$Presenter;

import unnamed.LiveRoomListLoader;

/**
 * @description ChooseLSRoomPresenter
 */
public class ChooseLSRoomPresenter extends ChooseLSRoomContract$Presenter {

    public ChooseLSRoomPresenter() {
        model = new LiveRoomListLoader();
    }

    @Override
    public void loadRoomPage(int pageIndex, int pageSize) {
        PagedNewParam param = new PagedNewParam();
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        // Uses plain request rather than requestWithLoading, unlike most presenters here, and
        // passes failures to the view as message text.
        request(model.getRoomPage(param),

                response -> view.onRoomPageLoaded(response),

                (Throwable e) -> view.onRoomPageFailed(e.getMessage()));
    }
}
