/*
 * Sends an entered verification code to be checked and shows the verdict. VerifyCodeRepository is
 * created as the model. verifyCode runs on the IO scheduler and hands the result to the view cast
 * to VerifyCodeView on the main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.VerifyCodeContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.VerifyCodeModel;
import unnamed.VerifyCodeRepository;
import unnamed.VerifyCodeView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * VerifyCode P
 *
 */

public class VerifyCodePresenter extends VerifyCodeContract$Presenter{

    public VerifyCodePresenter() {
        // The model is set once here, so verifyCode can rely on it being non-null.
        model = new VerifyCodeRepository();
    }

    public void verifyCode(Map<String, Object> param) {
        model.verifyCode(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<VerifyCodeVO>(view) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(VerifyCodeVO data) {
                        ((VerifyCodeView) view).showVerifyResult(data);
                    }

                    // If the view does not implement VerifyCodeView, this cast throws
                    // ClassCastException.
                    @Override
                    public void onFailure(Throwable e) {
                        ((VerifyCodeView) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
