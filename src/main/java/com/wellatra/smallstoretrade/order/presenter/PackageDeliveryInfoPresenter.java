/*
 * Loads the package delivery info of an order through PackageDeliveryRepository and shows it on
 * the delivery info view. loadPackageInfo is loadPackageInfoByStatus with no status filter. The
 * request runs on the io scheduler, delivers on the Android main thread with a loading indicator,
 * and sends failures to onError with the throwable's message.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.PackageDeliveryInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.DeliveryInfoView;
import unnamed.MvpSubscriber;
import unnamed.PackageDeliveryPresenter;
import unnamed.PackageDeliveryRepository;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 包裹发货信息查询逻辑
 */
public class PackageDeliveryInfoPresenter extends PackageDeliveryInfoContract$Presenter {

    public PackageDeliveryInfoPresenter() {
        this.model = new PackageDeliveryRepository();
    }

    public void loadPackageInfo(Long orderId) {
        loadPackageInfoByStatus(orderId, null);
    }

    public void loadPackageInfoByStatus(Long orderId, Integer packageStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        // A null packageStatus leaves the key out of the map instead of sending null, so the query
        // has no status filter. orderId is always added, even when it is null.
        if (packageStatus != null) {
            params.put("packageStatus", packageStatus);
        }

        Flowable<PackageDeliveryInfoDataVO> pickOrderObservable = model
                .fetchDeliveryInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<PackageDeliveryInfoDataVO> subscriber = new MvpSubscriber<PackageDeliveryInfoDataVO>(view) {
            public void onSuccess(PackageDeliveryInfoDataVO data) {
                getInfoView().showDeliveryInfo(data);
            }

            public void onFailure(Throwable t) {
                getInfoErrorView().onError(t.getMessage());
            }

            public void onFinish() {

            }
        };
        subscriber.setShowLoading(true);
        pickOrderObservable.subscribe(subscriber.createSubscriber());
    }

    /**
     * Both getters return the same view field.
     */
    private DeliveryInfoView getInfoView() {
        return view;
    }

    private DeliveryInfoView getInfoErrorView() {
        return view;
    }
}
