/*
 * Turns a ShareRequestVo into a parameter map and fetches the poster through EcSharePosterModel.
 * fetchSharePoster builds the map and passes it to requestPosterInfo. That method adds the fixed
 * source and scene entries, runs the request on an io thread and shows a loading indicator. It
 * delivers a success to onPosterLoaded and a failure to onPosterFailed on the main thread.
 */
package com.wellatra.smallstorepublic.share.presenter;

import android.util.Log;

import com.wellatra.smallstorepublic.share.ShareRequestVo;
import com.wellatra.smallstorepublic.share.contract.EcSharePosterContract$Presenter;
import com.wellatra.smallstorepublic.vo.NewPosterVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.EcSharePosterModel;
import unnamed.MvpSubscriber;
import unnamed.UserSession;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EcSharePosterPresenter extends EcSharePosterContract$Presenter {

    public EcSharePosterPresenter(){
        // Sets the inherited model field at construction, so requestPosterInfo can use it from the
        // start.
        model = new EcSharePosterModel();
    }

    public void requestPosterInfo(Map<String, Object> param) {
        // The caller's map is changed in place, and these two entries overwrite any keys of the
        // same name already in it.
        param.put("source", 8);
        param.put("posterScene", "app");
        // Work runs on an io thread and results come back on the main thread, so the view
        // callbacks can update the UI.
        Flowable<NewPosterVO> ob = model.fetchPoster(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<NewPosterVO> subscriber = new MvpSubscriber<NewPosterVO>(view) {
            @Override
            public void onSuccess(NewPosterVO posterVO) {
                EcSharePosterPresenter.this.view.onPosterLoaded(posterVO);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only the throwable's message is passed on, and it may be null.
                EcSharePosterPresenter.this.view.onPosterFailed(throwable.getMessage());
            }
        };
        // The loading indicator is switched on before subscribing, so it covers the whole request.
        subscriber.setShowLoading(true);
        ob.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void fetchSharePoster(ShareRequestVo vo) {
        // A null request sends nothing and gives the view no callback.
        if (vo == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // The two maps are added only when set, while the plain entries below go in even when they
        // are null.
        if (vo.getExtendMap() != null) {
            param.put("extendMap", vo.getExtendMap());
        }
        if (vo.getCommunityExtraInfo() != null) {
            param.put("communityExtraInfo", vo.getCommunityExtraInfo());
        }
        Log.e("zhangsan","==========getSharePosterInfo=============>"+vo.getScene());
        param.put("scene", vo.getScene());
        param.put("bizId", vo.getBizId());
        param.put("waterMarkCode", vo.getWaterMarkCode());
        param.put("activityType", vo.getActivityType());
        param.put("activityId", vo.getActivityId());
        // guiderWid comes from the session, not from the request, and only when the role is 2 and
        // the account is a guider; otherwise the key is left out.
        if (UserSession.getInstance().getRole() == 2 && AccountManager.getInstance().isGuider()) {
            param.put("guiderWid", UserSession.getInstance().getWid());
        }
        requestPosterInfo(param);
    }
}
