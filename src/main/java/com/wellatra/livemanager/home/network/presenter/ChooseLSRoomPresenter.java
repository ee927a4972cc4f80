/*
 * Loads room pages for room selection. The constructor creates the model, and loadRooms wraps
 * pageIndex and pageSize in a PagedParam. A result goes to showRoomList, and a failure's message
 * goes to showLoadError.
 */
package com.wellatra.livemanager.home.network.presenter;

import com.wellatra.livebase.http.model.PagedParam;
import com.wellatra.livemanager.home.network.contract.ChooseLSRoomContract$Presenter;

import unnamed.ChooseLSRoomModelImpl;

/**
 * 选择开播间
 */
public class ChooseLSRoomPresenter extends ChooseLSRoomContract$Presenter {

    public ChooseLSRoomPresenter() {
        model = new ChooseLSRoomModelImpl();
    }

    public void loadRooms(int pageIndex, int pageSize) {
        PagedParam pagedParam = new PagedParam();
        pagedParam.setPageIndex(pageIndex);
        pagedParam.setPageSize(pageSize);
        request(model.getRooms(pagedParam), respPagedResponse -> view.showRoomList(respPagedResponse), throwable -> view.showLoadError(throwable.getMessage()));
    }

}
