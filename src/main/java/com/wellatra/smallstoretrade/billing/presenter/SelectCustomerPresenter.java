/*
 * Loads member details and checks offline member status for the customer picker, passing each
 * caller's parameter map to the model unchanged. Both methods run the model request on the RxJava
 * IO scheduler and deliver the outcome on the Android main thread to the inherited view. Success
 * and failure both reach the view cast to VipCallback, so the attached view must implement it or a
 * ClassCastException is thrown.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.contract.SelectCustomerContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;

import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.SelectCustomerModel;
import unnamed.VipCallback;
import unnamed.SelectCustomerModelImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 选择顾客 P 层
 *
 */

public class SelectCustomerPresenter extends SelectCustomerContract$Presenter{

    /**
     * Setting the inherited model field here means it is non-null before either query method can
     * run.
     */
    public SelectCustomerPresenter() {
        model = new SelectCustomerModelImpl();
    }

    public void loadCustomers(Map<String, Object> params) {
        // subscribeOn moves the request off the calling thread, and observeOn returns the
        // callbacks to the main thread, where Android views may be updated.
        model.queryVipDetails(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<VipDetailsVO>(view, true) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(VipDetailsVO data) {
                ((VipCallback) view).onVipDetailsLoaded(data);
            }

            // Throwable.getMessage() can be null, so showError may receive null.
            @Override
            public void onFailure(Throwable e) {
                ((VipCallback) view).showError(e.getMessage());
            }
        }.createSubscriber());
    }

    /**
     * Uses the same threading and error path as loadCustomers, but the result goes to
     * onMemberStatusChecked instead.
     */
    public void checkOfflineMemberStatus(Map<String, Object> params) {
        model.checkOfflineMemberStatus(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OfflineMemberStatusCheckVO>(view, true) {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(OfflineMemberStatusCheckVO data) {
                        ((VipCallback) view).onMemberStatusChecked(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((VipCallback) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
