/*
 * Loads logistics progress for a package in three ways through LogisticsProgressRepository and
 * reports each result to the same LogisticsProgressView. loadLogisticsProgress queries by delivery
 * number and company code. loadCityExpressProgress queries by delivery order number.
 * loadProgressByPhone adds a phone number and an order number. Every request runs on the io
 * scheduler, delivers on the Android main thread and turns on the loading indicator. Failures go
 * to onError with the throwable's message, and the three methods share no state.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.PackageInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.LogisticsProgressRepository;
import unnamed.LogisticsProgressView;
import unnamed.MvpSubscriber;
import unnamed.PackageInfoApi;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PackageInfoPresenter extends PackageInfoContract$Presenter {

    public PackageInfoPresenter() {
        this.model = new LogisticsProgressRepository();
    }

    /**
     * Sends tradeNo under deliveryNo and the boolean false under isQueryLastest; the result goes
     * to onLogisticsProgress.
     */
    public void loadLogisticsProgress(String tradeNo, String deliveryCompanyCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryNo", tradeNo);
        params.put("deliveryCompanyCode", deliveryCompanyCode);
        params.put("isQueryLastest", false);

        PackageInfoApi progressApi = model;
        Flowable<LogisticsProgressDataVO> progressObservable = progressApi.queryLogisticsProgress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<LogisticsProgressDataVO> subscriber = new MvpSubscriber<LogisticsProgressDataVO>(view) {

            @Override
            public void onSuccess(LogisticsProgressDataVO data) {
                getLogisticsView().onLogisticsProgress(data);
            }

            @Override
            public void onFailure(Throwable t) {
                getLogisticsErrorView().onError(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        subscriber.setShowLoading(true);
        progressObservable.subscribe(subscriber.createSubscriber());

    }

    /**
     * Uses only the delivery order number and a separate call, queryCityExpressProgress. Its
     * CityLimitTimeExpressProgressDataVO result goes to onCityLimitProgress rather than
     * onLogisticsProgress.
     */
    public void loadCityExpressProgress(final String tradeOrderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryOrderNo", tradeOrderNo);

        PackageInfoApi progressApi = model;
        Flowable<CityLimitTimeExpressProgressDataVO> cityExpressObservable = progressApi.queryCityExpressProgress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<CityLimitTimeExpressProgressDataVO> cityExpressSubscribe = new MvpSubscriber<CityLimitTimeExpressProgressDataVO>(view) {

            @Override
            public void onSuccess(CityLimitTimeExpressProgressDataVO data) {
                getCityExpressView().onCityLimitProgress(data);
            }

            @Override
            public void onFailure(Throwable t) {
                getCityExpressErrorView().onError(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        cityExpressSubscribe.setShowLoading(true);
        cityExpressObservable.subscribe(cityExpressSubscribe.createSubscriber());
    }

    /**
     * Sends tradeNo as deliveryNo, plus the company code, phone, order number and isQueryLatest 0,
     * through queryLogisticsProgressByPhone. Success lands in the same onLogisticsProgress
     * callback as loadLogisticsProgress, so the view cannot tell the two sources apart by callback
     * alone.
     */
    public void loadProgressByPhone(String tradeNo, String expressCompanyCode, String phone, Long orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryNo", tradeNo);
        params.put("deliveryCompanyCode", expressCompanyCode);
        params.put("phoneNo", phone);
        params.put("orderNo", orderId);
        params.put("isQueryLatest", 0);

        final PackageInfoApi progressApi = model;
        Flowable<LogisticsProgressDataVO> progressByPhoneObservable = progressApi.queryLogisticsProgressByPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<LogisticsProgressDataVO> progressSubscriber = new MvpSubscriber<LogisticsProgressDataVO>(view) {
            @Override
            public void onSuccess(LogisticsProgressDataVO data) {
                getProgressView().onLogisticsProgress(data);
            }

            @Override
            public void onFailure(Throwable t) {
                getProgressErrorView().onError(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };

        progressSubscriber.setShowLoading(true);
        progressByPhoneObservable.subscribe(progressSubscriber.createSubscriber());
    }

    /**
     * The six getters all return the same view field; each load method uses its own pair for
     * success and error.
     */
    private LogisticsProgressView getProgressErrorView() {
        return view;
    }

    private LogisticsProgressView getProgressView() {
        return view;
    }

    private LogisticsProgressView getCityExpressView() {
        return view;
    }

    private LogisticsProgressView getCityExpressErrorView() {
        return view;
    }

    private LogisticsProgressView getLogisticsView() {
        return view;
    }

    private LogisticsProgressView getLogisticsErrorView() {
        return view;
    }
}
