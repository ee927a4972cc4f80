/*
 * Loads and commits payment results through a PaymentApi model for a GatheringResultView. Both
 * methods follow the same route: the map goes unchanged to the model, the call runs on the IO
 * scheduler, and the result reaches the view on the Android main thread. loadResult yields a
 * PayResultVO and commitResult yields a GatherResultVo, each with its own success callback, while
 * failures from either share the single onError callback.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.GatheringReslutContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

import java.util.Map;

import unnamed.GatheringResultView;
import unnamed.MvpSubscriber;
import unnamed.PaymentGateway;
import unnamed.PaymentApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GatheringResultPresenter extends GatheringReslutContract$Presenter {

    /**
     * The model here is a PaymentApi rather than a ModelImpl class; whatever is assigned to model
     * must offer loadResult and commitResult returning these result types.
     */
    public GatheringResultPresenter() {
        model = new PaymentApi();
    }

    @Override
    public void loadResult(Map<String,Object> map) {

        model.loadResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<PayResultVO>(view, true) {
                    @Override
                    public void onSuccess(PayResultVO result) {
                       ((GatheringResultView) view).onPayResultLoaded(result);
                    }

                    // Because both requests report errors through the same onError, the view
                    // cannot tell from this callback alone whether loading or committing failed.
                    @Override
                    public void onFailure(Throwable throwable) {
                        ((GatheringResultView) view).onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    @Override
    public void commitResult(Map<String, Object> map) {
        model.commitResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<GatherResultVo>(view, true) {
                    @Override
                    public void onSuccess(GatherResultVo result) {
                        ((GatheringResultView) view).onGatherResultCommitted(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ((GatheringResultView) view).onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
