/*
 * Asks the server, through SureServiceModel, to add a rights flag to an order and shows the
 * response on the rights flag view. loadRightsFlag passes the order id and store id straight to
 * addRightsFlag. The call runs on the io scheduler and delivers on the Android main thread.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.SureServiceContract$Presenter;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.MvpSubscriber;
import unnamed.OrderRightsApi;
import unnamed.RightsFlagView;
import unnamed.SureServiceModel;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SureServicePresenter extends SureServiceContract$Presenter {

    public SureServicePresenter() {
        model = new SureServiceModel();
    }

    public void loadRightsFlag(Long orderId, Long ecBizStoreId) {
        OrderRightsApi rightsApi = model;
        Flowable<AddRightsFlagResponseVo> addRightsFlagResponseVoObservable = rightsApi.addRightsFlag(orderId, ecBizStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The subscriber is built with an extra true argument. Success goes to onRightsFlagAdded
        // and failure goes to showMessage with the throwable's message; onFinish adds nothing.
        MvpSubscriber<AddRightsFlagResponseVo> subscriber = new MvpSubscriber<AddRightsFlagResponseVo>(view, true) {
            @Override
            public void onSuccess(AddRightsFlagResponseVo data) {
                getRightsView().onRightsFlagAdded(data);
            }

            @Override
            public void onFailure(Throwable t) {
                getRightsErrorView().showMessage(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        addRightsFlagResponseVoObservable.subscribe(subscriber.createSubscriber());
    }

    private RightsFlagView getRightsView() {
        return view;
    }

    private RightsFlagView getRightsErrorView() {
        return view;
    }
}
