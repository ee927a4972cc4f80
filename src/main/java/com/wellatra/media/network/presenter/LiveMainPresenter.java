/*
 * Serves the live main screen from a LiveMainRemote model with two requests, both sent with an
 * error handler and the flag true. One loads business permission and the other runs a pre-check
 * for a phone. Successes and failures go to paired view methods, failures as the throwable's
 * message.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.LiveMainContract$Presenter;
import com.wellatra.media.request.CreateLSPreCheckParam;

import unnamed.LiveMainRemote;
import unnamed.LiveMainView;
import unnamed.LiveStreamApi;

/**
 * 获取业务权限及创建直播前置校验
 */
public class LiveMainPresenter extends LiveMainContract$Presenter {

    public LiveMainPresenter() {
        this.model = new LiveMainRemote();
    }

    @Override
    public void loadBizPermission() {
        LiveStreamApi liveStreamApi = this.model;
        requestWithErrorHandlerShowingProgress(liveStreamApi.getBizPermission(),
                resp -> this.view.showBizPermission(resp),
                e -> this.view.showBizPermissionError(e.getMessage()), true);
    }

    @Override
    public void createLivePreCheck(String phone) {
        CreateLSPreCheckParam createLSPreCheckParam = new CreateLSPreCheckParam();
        createLSPreCheckParam.setPhone(phone);
        LiveStreamApi liveStreamApi = this.model;
        // e.getMessage() is null for a throwable built without a message, and that null reaches
        // showPreCheckError.
        requestWithErrorHandlerShowingProgress(liveStreamApi.createLsPreCheck(createLSPreCheckParam),
                resp -> this.view.showPreCheckResult(resp),
                e -> this.view.showPreCheckError(e.getMessage()), true);
    }
}
