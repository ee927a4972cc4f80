/*
 * Implements the SaaS home requests. Pre-check, permissions and keys go through requestWithLoading
 * with separate view callbacks for success and failure. The failure callbacks let the activity
 * re-enable its button or fall back to the stored keys.
 */
package com.wellatra.livemanager.home.network.presenter;

import com.wellatra.livebase.http.model.PagedParam;
import com.wellatra.livemanager.home.network.contract.SaaSLiveMainContract$Presenter;
import com.wellatra.livemanager.request.CreateLSPreCheckParam;

import unnamed.SaaSLiveMainModelImpl;

public class SaaSLiveMainPresenter extends SaaSLiveMainContract$Presenter {

    public SaaSLiveMainPresenter() {
        model = new SaaSLiveMainModelImpl();
    }

    @Override
    public void preCheckCreateLive(String servicePhone) {
        CreateLSPreCheckParam createLSPreCheckParam = new CreateLSPreCheckParam();
        createLSPreCheckParam.setPhone(servicePhone);
        requestWithLoading(model.preCheckCreateLive(createLSPreCheckParam),
            createLSPreCheckResp -> view.onPreCheckResult(createLSPreCheckResp),
            throwable -> {view.onError(throwable.getMessage());},true);
    }

    @Override
    public void loadBizPermissions() {
        requestWithLoading(model.getBizPermissions(),
            bizPermissionResp -> view.showBizPermissions(bizPermissionResp),
            throwable -> view.onBizPermissionsError(throwable.getMessage()),true);
    }

    @Override
    public void loadBizKeys() {
        requestWithLoading(model.getBizKeys(),bizPermissionResp -> view.showBizKeys(bizPermissionResp),
            throwable -> view.onBizKeysError(throwable.getMessage()),true);
    }

    @Override
    public void loadRoomList() {
        // Asks for page 1 with 10 rooms per page. Only a success callback is passed, so no view
        // method here is called when the load fails.
        PagedParam pagedParam = new PagedParam();
        pagedParam.setPageIndex(1);
        pagedParam.setPageSize(10);
        requestIgnoreError(model.getRoomList(pagedParam),
            respPagedResponse -> view.showRoomList(respPagedResponse),true);
    }

}
