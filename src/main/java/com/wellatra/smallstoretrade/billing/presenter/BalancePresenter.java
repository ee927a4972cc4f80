/*
 * Settlement presenter that uses BillingApiClient as its model to query an address and to commit
 * an order. Each request runs on the RxJava io scheduler and delivers its result on the Android
 * main thread through an MvpSubscriber bound to the view. Success passes the typed result to a
 * dedicated view callback, and failure passes the exception message to onRequestFail.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.BalanceContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;

import java.util.Map;

import unnamed.BillingApiClient;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * description: 结算
 */

public class BalancePresenter extends BalanceContract$Presenter {

    public BalancePresenter() {
        this.model = new BillingApiClient();

    }

    @Override
    public void loadAddress(Map<String, Object> param) {
        model.queryAddress(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddressVO>(view, true) {
                    @Override
                    public void onSuccess(AddressVO addressVO) {
                        BalancePresenter.this.view.onAddressLoaded(addressVO);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Throwable.getMessage can be null, so onRequestFail may receive null for
                        // exceptions that were created without a message.
                        BalancePresenter.this.view.onRequestFail(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

    /**
     * This method is not declared in BalanceContract$Presenter, so callers need a BalancePresenter
     * reference rather than the contract type to use it.
     */
    public void commitBill(Map<String, Object> params) {
        model.commitOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BillCommitVO>(view, true) {
                    @Override
                    public void onSuccess(BillCommitVO billCommitVO) {
                        BalancePresenter.this.view.onCommitOrderSuccess(billCommitVO);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Commit failures use the same onRequestFail path as address failures, so
                        // the view cannot tell from this call which request failed.
                        BalancePresenter.this.view.onRequestFail(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

}
