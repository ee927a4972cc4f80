/*
 * Loads the privacy version by sending a new BaseParam with no fields set, then passes the
 * PrivacyVersionVo to the view.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.livemanagernew.network.contract.SettingPrivacyVersionContract$Presenter;
import com.wellatra.livemanagernew.response.PrivacyVersionVo;

import unnamed.PrivacyVersionModel;
import unnamed.ResultCallback;

/**
 * @description PrivacyVersionPresenter
 */
public class PrivacyVersionPresenter extends SettingPrivacyVersionContract$Presenter {

    public PrivacyVersionPresenter() {
        model = new PrivacyVersionModel();
    }

    @Override
    public void loadPrivacyVersion() {
        BaseParam param = new BaseParam();
        // Only a success callback is given, so this class sends no failure to the view, and the
        // view is read only when the result arrives.
        requestWithLoading(model.requestPrivacyVersion(param), new ResultCallback<PrivacyVersionVo>() {
            @Override
            public void onResult(PrivacyVersionVo privacyVersionVo) {
                view.onPrivacyVersionLoaded(privacyVersionVo);
            }
        } ,true);
    }
}
