/*
 * Requests the share data for one guide goods item and passes it to the poster view. loadPoster
 * builds the request map and fetches a GuideSpreadGoodsVO through GuideGoodsPosterModelImpl on the
 * I/O scheduler. It observes the result on the Android main thread, so showPoster and showError
 * run there.
 */
package com.wellatra.smallstoregoods.guidegoods.presenter;

import com.wellatra.smallstoregoods.guidegoods.contract.GuideGoodsPosterContract$Presenter;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.GuideGoodsPosterModel;
import unnamed.GuideGoodsPosterModelImpl;
import unnamed.GuideGoodsPosterView;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GuideGoodsPosterPresenter extends GuideGoodsPosterContract$Presenter{

    public GuideGoodsPosterPresenter() {
        this.model = new GuideGoodsPosterModelImpl();
    }

    public void loadPoster(Long goodsId, Long cyclicQuestId) {
        Map<String, Object> hashMap = new HashMap<>();
        // goodsId is put even when it is null, and needPoster is sent as false on every call.
        hashMap.put("goodsId", goodsId);
        hashMap.put("needPoster", false);
        // The quest id goes under cyclic_quest_id, not under the cyclicQuestId key that the list
        // request uses. A null or -1 id leaves it out.
        if (cyclicQuestId != null && -1 != cyclicQuestId.longValue()) {
            hashMap.put("cyclic_quest_id", cyclicQuestId);
        }
        Flowable<GuideSpreadGoodsVO> observeOn = this.model.getSpreadGoods(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<GuideSpreadGoodsVO> subscriber = new MvpSubscriber<GuideSpreadGoodsVO>(this.view) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Throwable th) {
                GuideGoodsPosterPresenter.this.view.showError(th.getMessage());
            }

            @Override
            public void onSuccess(GuideSpreadGoodsVO spreadGoodsVO) {
                // The result is handed on without the null check that the list presenter makes.
                GuideGoodsPosterPresenter.this.view.showPoster(spreadGoodsVO);
            }
        };
        // The loading flag is set before createSubscriber builds the subscriber that is passed to
        // subscribe.
        subscriber.setShowLoading(true);
        observeOn.subscribe(subscriber.createSubscriber());
    }
}
