/*
 * Loads address lists for the address screen. Each load method asks the repository model for a
 * Flowable of RegisterAddressVo, subscribes on the IO scheduler and observes on the Android main
 * thread. It then passes the result to the view, or passes the error message to showError. The
 * model is created in the constructor. The view field comes from the base presenter and is read
 * when each subscriber is built and again inside its callbacks.
 */
package com.wellatra.base.common.addressmanager.registerAddress;

import unnamed.MvpSubscriber;
import unnamed.RegisterAddressRepository;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddressPresenter extends AddressContract$Presenter {

    public AddressPresenter() {
        model = new RegisterAddressRepository();
    }

    public void loadCountryList() {
        // Repository work runs on an IO thread, and results arrive on the main thread because the
        // callbacks update the view.
        Flowable<RegisterAddressVo> observable = model.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<RegisterAddressVo> mvpSubscriber = new MvpSubscriber<RegisterAddressVo>(view, false) {
            @Override
            public void onSuccess(RegisterAddressVo list) {
                AddressPresenter.this.view.showCountryList(list);
            }

            @Override
            public void onFailure(Throwable e) {
                // getMessage may return null, and that null is passed on to showError unchanged.
                AddressPresenter.this.view.showError(e.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        mvpSubscriber.setShowLoading(true);
        observable.subscribe(mvpSubscriber.createSubscriber());
    }

    /**
     * Same pipeline as loadCountryList, but the code is passed to the repository unchanged and the
     * result goes to showAreaList.
     */
    public void loadAreaList(String addressCode) {
        Flowable<RegisterAddressVo> observable = model.getAreaAddresses(addressCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<RegisterAddressVo> mvpSubscriber = new MvpSubscriber<RegisterAddressVo>(view, false) {
            @Override
            public void onSuccess(RegisterAddressVo list) {
                AddressPresenter.this.view.showAreaList(list);
            }

            @Override
            public void onFailure(Throwable e) {
                AddressPresenter.this.view.showError(e.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        mvpSubscriber.setShowLoading(true);
        observable.subscribe(mvpSubscriber.createSubscriber());
    }

}
