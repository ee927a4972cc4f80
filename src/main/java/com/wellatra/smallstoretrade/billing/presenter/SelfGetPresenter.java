/*
 * Submits a self-pickup link request and shows the returned pickup info. SelfGetRepository is
 * created as the model. submitSelfGet sends the map on the IO scheduler and delivers the result to
 * the view cast to SelfGetView on the main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.SelfGetContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;

import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.SelfGetModel;
import unnamed.SelfGetRepository;
import unnamed.SelfGetView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 关联自提 P
 *
 */

public class SelfGetPresenter extends SelfGetContract$Presenter{

    public SelfGetPresenter() {
        // The model is fixed at construction, and nothing in this class replaces it afterwards.
        model = new SelfGetRepository();
    }

    @Override
    public void submitSelfGet(Map<String, Object> paramsMap) {
        // Each call starts a new subscription, so calling it twice sends the request twice.
        model.submitSelfGet(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<SelfGetInfoVO>(view, true) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(SelfGetInfoVO data) {
                        ((SelfGetView) view).showSelfGet(data);
                    }

                    // Failures reach the view only as message text, which may be null.
                    @Override
                    public void onFailure(Throwable e) {
                        ((SelfGetView) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
