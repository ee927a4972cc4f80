/*
 * Runs three payment requests through PayModelImpl for a view that implements OrderActionView:
 * refusing rights, loading a pay result and committing an order payment. Each method passes its
 * map unchanged to the model, runs the call on the IO scheduler and delivers the outcome on the
 * Android main thread. Each success goes to its own show callback, while every failure goes to the
 * same pair of view methods, showError and then showFailure, with the same message.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.PayContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import java.util.Map;

import unnamed.PayModel;
import unnamed.PayModelImpl;
import unnamed.OrderActionView;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayPresenter extends PayContract$Presenter {

    public PayPresenter() {
        this.model = new PayModelImpl();
    }

    /**
     * Shows a RefuseRightsResponseVo, a type from the rights package rather than the billing value
     * objects used by the other two methods.
     */
    public void refuseRights(Map<String, Object> params) {
        model.refuseRights(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<RefuseRightsResponseVo>(view, true) {

                    @Override
                    public void onSuccess(RefuseRightsResponseVo result) {
                        ((OrderActionView) view).showRefuseRightsResult(result);
                    }

                    // These two calls run in this order on every failure in this class, and both
                    // receive the same getMessage() text, which can be null.
                    @Override
                    public void onFailure(Throwable e) {
                        ((OrderActionView) view).showError(e.getMessage());
                        ((OrderActionView) view).showFailure(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }


    /**
     * Loads a PayResultVO for showPayResult; GatheringResultPresenter.loadResult returns the same
     * type through a different model and view.
     */
    public void loadPayResult(Map<String, Object> params) {
        model.loadPayResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<PayResultVO>(view, true) {

                    @Override
                    public void onSuccess(PayResultVO result) {
                        ((OrderActionView) view).showPayResult(result);
                    }


                    @Override
                    public void onFailure(Throwable throwable) {

                        ((OrderActionView) view).showError(throwable.getMessage());
                        ((OrderActionView) view).showFailure(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

    /**
     * Commits the order payment and passes the CommitOrderResponsePaymentInfoVO returned by the
     * model to showPaymentInfo.
     */
    public void commitOrderPayment(Map<String, Object> params) {
        model.commitOrderPayment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<CommitOrderResponsePaymentInfoVO>(view, true) {

                    @Override
                    public void onSuccess(CommitOrderResponsePaymentInfoVO result) {
                        ((OrderActionView) view).showPaymentInfo(result);
                    }


                    @Override
                    public void onFailure(Throwable throwable) {

                        ((OrderActionView) view).showError(throwable.getMessage());
                        ((OrderActionView) view).showFailure(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }
}
