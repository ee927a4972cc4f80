/*
 * Requests that an SMS verification code be sent and reports the outcome. SendSMSRepository is set
 * as the model. sendSms runs on the IO scheduler and delivers the result to the view cast to
 * SendSMSView on the main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.SendSMSContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;

import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.SendSMSModel;
import unnamed.SendSMSRepository;
import unnamed.SendSMSView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 发送短信验证码
 *
 */

public class SendSMSPresenter extends SendSMSContract$Presenter{

    public SendSMSPresenter() {
        // Assigning the model here guarantees it is set before sendSms is called.
        model = new SendSMSRepository();
    }

    public void sendSms(Map<String, Object> param) {
        model.sendSms(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<SendSMSVO>(view) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(SendSMSVO data) {
                        ((SendSMSView) view).showSmsResult(data);
                    }

                    // getMessage() may be null, so showError can receive null.
                    @Override
                    public void onFailure(Throwable e) {
                        ((SendSMSView) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
