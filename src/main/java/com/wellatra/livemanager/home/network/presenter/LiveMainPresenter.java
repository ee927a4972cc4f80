/*
 * Implements the live-main requests. Each model call goes through requestWithLoading with a
 * success callback and a failure callback on the view, and failures pass the throwable's message.
 * Pre-check and room-list failures both go to onError, while the permission and key loads have
 * their own error handlers.
 */
package com.wellatra.livemanager.home.network.presenter;

import com.wellatra.livemanager.home.network.contract.LiveMainContract$Presenter;
import com.wellatra.livemanager.request.CreateLSPreCheckParam;

import unnamed.LiveMainModelImpl;

public class LiveMainPresenter extends LiveMainContract$Presenter {

    public LiveMainPresenter() {
        model = new LiveMainModelImpl();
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
        // Unlike SaaSLiveMainPresenter, this fetches the room list without a PagedParam and
        // reports failures to onError.
        requestWithLoading(model.getRoomList(),
            respPagedResponse -> view.showRoomList(respPagedResponse),
            throwable -> {view.onError(throwable.getMessage());},true);
    }

}
