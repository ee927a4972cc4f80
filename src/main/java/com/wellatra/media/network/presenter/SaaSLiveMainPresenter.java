/*
 * Presenter that fetches business permission, product info, a first page of live rooms and a
 * pre-check result from a SaaSLiveMainRemote model, passing each response to the matching view
 * callback. The model is created in the constructor and every load method dereferences it, while
 * view is read only inside callbacks. Permission and pre-check failures reach the view as the
 * throwable's message; the live-room and product-info requests supply no error handler of their
 * own.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.network.contract.SaaSLiveMainContract$Presenter;
import com.wellatra.media.request.CreateLSPreCheckParam;

import unnamed.LiveProductInfoManager;
import unnamed.SaaSLiveMainRemote;

public class SaaSLiveMainPresenter extends SaaSLiveMainContract$Presenter {

    public SaaSLiveMainPresenter() {
        super();
        // Every load method reads model, so it has to be assigned here before any of them runs.
        model = new SaaSLiveMainRemote();
    }


    @Override
    public void loadSaaSPermission() {
        // Fires two independent requests and nothing here orders their completion; the product
        // info is stored as its toString() text, so saveProductInfo receives a String rather than
        // the object.
        requestWithErrorHandlerShowingProgress(model.getBizPermission(),
                saaSPermissionResp -> view.showBizPermission(saaSPermissionResp),
                throwable -> view.showMessage(throwable.getMessage()), true);
        // The live product's switches, as the newer home (livemanagernew's twin) loads them.
        request(model.getProductInfo(), info -> LiveProductInfoManager.getInstance().saveProductInfo(info.toString()));
    }

    @Override
    public void loadSaaSHome() {
        // Always asks for the first page of ten rooms; a longer list would need another call with
        // a higher page index.
        PagedParam param = new PagedParam();
        param.setPageIndex(1);
        param.setPageSize(10);
        requestShowingProgress(model.getLiveRooms(param),
                pagedResponse -> view.showLiveRooms(pagedResponse), true);
    }

    @Override
    public void loadSaaSLiveInfo(String shopId) {
        CreateLSPreCheckParam param = new CreateLSPreCheckParam();
        param.setPhone(shopId);
        // A failure goes to showPreCheckError rather than showMessage, so the pre-check result has
        // its own error path on the view.
        requestWithErrorHandlerShowingProgress(model.createPreCheck(param),
                createLSPreCheckResp -> view.showPreCheckResult(createLSPreCheckResp),
                throwable -> view.showPreCheckError(throwable.getMessage()), true);
    }
}
