/*
 * Room picker presenter backed by a ChooseLSRoomModelImpl2. It builds a PagedParam from the
 * requested page index and size, fetches that page, and either shows the page on the view or shows
 * the error's message.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livebase.http.model.PagedParam;
import com.wellatra.livemanager.network.contract.ChooseLSRoomContract$Presenter;

import unnamed.ChooseLSRoomModelImpl2;

public class ChooseLSRoomPresenter extends ChooseLSRoomContract$Presenter {

    public ChooseLSRoomPresenter() {
        super();
        this.model = new ChooseLSRoomModelImpl2();
    }


    @Override
    public void loadRoomPage(int pageIndex, int pageSize) {
        PagedParam param = new PagedParam();
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        // This request is the only one in this presenter that gives an error callback, so a failed
        // load reaches the view through showError.
        request(model.fetchRoomPage(param),
                response -> view.showRoomPage(response),
                e -> view.showError(e.getMessage()));
    }

}
