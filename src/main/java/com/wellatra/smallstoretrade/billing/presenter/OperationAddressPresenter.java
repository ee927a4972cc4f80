/*
 * Saves and deletes receiver addresses through OperationAddressModelImpl for an
 * OperationAddressView. Each method passes its map unchanged to the model, runs the call on the IO
 * scheduler and reports back on the Android main thread. A save returns an EditAdrressResultVO and
 * a delete returns a BalanceVO.ReceiverAddressListBean, each sent to its own success callback,
 * while both share onError for failures.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.OperationAddressContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;

import java.util.Map;

import unnamed.OperationAddressModel;
import unnamed.OperationAddressView;
import unnamed.MvpSubscriber;
import unnamed.OperationAddressModelImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OperationAddressPresenter extends OperationAddressContract$Presenter {

    /**
     * Every save and delete goes through this one OperationAddressModelImpl, created together with
     * the presenter.
     */
    public OperationAddressPresenter(){
        this.model = new OperationAddressModelImpl();
    }
    @Override
    public void saveAddress(Map<String, Object> params) {
        model.saveAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<EditAdrressResultVO>(view, true) {
                    @Override
                    public void onSuccess(EditAdrressResultVO data) {
                        ((OperationAddressView)view).onAddressSaved(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((OperationAddressView)view).onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * The delete response is typed as a single ReceiverAddressListBean from BalanceVO and is
     * passed to onAddressDeleted as received, with no null check.
     */
    @Override
    public void deleteAddress(Map<String, Object> params) {
        model.deleteAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BalanceVO.ReceiverAddressListBean>(view, true) {
                    @Override
                    public void onSuccess(BalanceVO.ReceiverAddressListBean result) {
                        ((OperationAddressView)view).onAddressDeleted(result);
                    }

                    // Save and delete errors both arrive at onError with only the message text, so
                    // the view cannot tell from this callback which operation failed.
                    @Override
                    public void onFailure(Throwable throwable) {
                        ((OperationAddressView)view).onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
