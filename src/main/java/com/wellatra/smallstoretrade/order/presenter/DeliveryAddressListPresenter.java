/*
 * Loads the delivery address list in the background and hands the result, or the error message, to
 * the address list view on the main thread. Each call to loadDeliveryAddresses sends a new
 * request, and nothing is kept between calls.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.DeliveryAddressListContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.DeliveryAddressListView;
import unnamed.DeliveryAddressModel;
import unnamed.DeliveryAddressPresenter;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 配送地址列表Presenter
 *
 */
public class DeliveryAddressListPresenter extends DeliveryAddressListContract$Presenter {

    public DeliveryAddressListPresenter() {
        model = new DeliveryAddressModel();
    }

    @Override
    public void loadDeliveryAddresses() {
        // model is cast to DeliveryAddressPresenter here, so the constructor must assign a model
        // of that type or this call throws ClassCastException.
        Map<String, Object> params = new HashMap<>();
        // The request is sent with an empty parameter map. Results arrive on the main thread, and
        // both callbacks cast view to DeliveryAddressListView, so the attached view must implement
        // that type.
        model
                .fetchAddressList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<DeliveryAddressListDataVO>(this.view, true) {


                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSuccess(DeliveryAddressListDataVO vo) {
                        ((DeliveryAddressListView)view).showAddressList(vo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((DeliveryAddressListView)view).onError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
