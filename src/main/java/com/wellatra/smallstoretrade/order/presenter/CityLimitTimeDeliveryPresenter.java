/*
 * Backs city limit-time delivery with four independent requests to DeliveryDataSource: package
 * delivery info for an order, the list of delivery companies, the fee for a chosen company, and
 * the delivery submission. Each builds a parameter map, runs the call on the io scheduler and
 * observes on the Android main thread. Success goes to the matching view method and failure goes
 * to view.onError with the throwable's message. The methods share only the model and the view, so
 * the view decides the order of calls. submitDelivery and the fee query both take the company id
 * the view has selected.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.CityLimitTimeDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CityDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeliveryDataSource;
import unnamed.MvpSubscriber;
import unnamed.StringUtils4;
import unnamed.UpdateLogisticsView;
import unnamed.CityLimitTimeDeliveryModel;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CityLimitTimeDeliveryPresenter
        extends CityLimitTimeDeliveryContract$Presenter {

    public CityLimitTimeDeliveryPresenter() {
        this.model = new DeliveryDataSource();
    }

    /**
     * Only orderNo is sent, and the result goes unchanged to showPackageDeliveryInfo.
     */
    @Override
    public void loadPackageDeliveryInfo(Long orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        Flowable<PackageDeliveryInfoDataVO> observable =
                model.queryPackageDeliveryInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<PackageDeliveryInfoDataVO> subscriber =
                new MvpSubscriber<PackageDeliveryInfoDataVO>(view) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO) {
                CityLimitTimeDeliveryPresenter.this
                        .view.showPackageDeliveryInfo(packageDeliveryInfoDataVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CityLimitTimeDeliveryPresenter.this
                        .view.onError(throwable.getMessage());
            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void loadExpressCompanies() {
        // Sent with an empty map, because the company list does not depend on any order.
        HashMap<String, Object> params = new HashMap<>();
        Flowable<CityLimitTimeExpressCompanyDataVO> observable =
                model.queryExpressCompanies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<CityLimitTimeExpressCompanyDataVO> subscriber =
                new MvpSubscriber<CityLimitTimeExpressCompanyDataVO>(view) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(CityLimitTimeExpressCompanyDataVO
                                                  cityLimitTimeExpressCompanyDataVO) {
                CityLimitTimeDeliveryPresenter.this.view
                        .showCityLimitCompanies(cityLimitTimeExpressCompanyDataVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CityLimitTimeDeliveryPresenter.this
                        .view.onError(throwable.getMessage());
            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    /**
     * deliveryOrderNo is a flag, not a number: when true, the deliveryOrderId argument is attached
     * to the order entry; otherwise it is left out.
     */
    @Override
    public void submitDelivery(
            boolean isRecreate
            , boolean selfDelivery
            , boolean deliveryOrderNo
            , Long orderNo
            , String selectDeliveryCompanyId
            , String deliveryMemo
            , Long deliveryOrderId) {
        // A third-party company must be chosen unless the merchant delivers the order; self
        // delivery may go without a company id.
        if (!selfDelivery  && StringUtils4.isEmpty(selectDeliveryCompanyId)) {
            view.showMessage(R.string.eccommon_select_third_company);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // isRecreate and selfDelivery sit at the top level of the request, not inside the order
        // entry.
        params.put("isRecreate", isRecreate);
        params.put("selfDelivery", selfDelivery);
        // The remark is sent only for self delivery, so a memo typed for third-party delivery is
        // dropped.
        if (selfDelivery && !StringUtils4.isEmpty(deliveryMemo)) {
            params.put("remark", deliveryMemo);
        }
        // The request takes a list of orders, which here always holds exactly one entry built from
        // the arguments.
        List<CityDeliveryParamsVO> orderList = new ArrayList<>();
        CityDeliveryParamsVO paramsVO = new CityDeliveryParamsVO();
        paramsVO.setOrderNo(orderNo);
        // Example: deliveryOrderNo false with deliveryOrderId 42 sends an entry with only orderNo
        // and, if one was chosen, the company.
        if (deliveryOrderNo) {
            paramsVO.setDeliveryOrderId(deliveryOrderId);
        }
        // The id arrives as text and is parsed to Long; a non-numeric id throws
        // NumberFormatException on the calling thread before any request is made.
        if (!StringUtils4.isEmpty(selectDeliveryCompanyId)) {
            paramsVO.setDeliveryCompany(Long.valueOf(selectDeliveryCompanyId));
        }
        orderList.add(paramsVO);
        params.put("orderList", orderList);

        Flowable<OperationResultDataVO> observable =
                model.submitDelivery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber =
                new MvpSubscriber<OperationResultDataVO>(view) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(OperationResultDataVO operationDataVO) {
                CityLimitTimeDeliveryPresenter.this
                        .view.showOperationResult(operationDataVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CityLimitTimeDeliveryPresenter.this
                        .view.onError(throwable.getMessage());
            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void queryDeliveryCompanyAmount(Long orderNo
            , String selectDeliveryCompanyId, Long deliveryOrderId) {
        // Every argument goes into the map even when null, so deliveryOrderId stays in the map as
        // a null value when there is no package. The company id is sent under the key
        // deliveryCompanyCode.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("deliveryCompanyCode", selectDeliveryCompanyId);
        params.put("deliveryOrderId", deliveryOrderId);
        // Unlike the other three requests, no loading flag is set here, and the subscriber is
        // created inline.
        model.queryDeliveryCompanyAmount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<DeliveryCompanyAmountVO>(view) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(DeliveryCompanyAmountVO deliveryCompanyAmountVO) {
                CityLimitTimeDeliveryPresenter.this
                        .view.showDeliveryCompanyAmount(deliveryCompanyAmountVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CityLimitTimeDeliveryPresenter.this
                        .view.onError(throwable.getMessage());
            }
        }.createSubscriber());
    }
}
