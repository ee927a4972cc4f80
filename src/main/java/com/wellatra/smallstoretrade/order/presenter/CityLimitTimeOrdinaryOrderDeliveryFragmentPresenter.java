/*
 * Backs one page of city limit-time delivery: it loads the delivery companies, queries the fee for
 * a chosen company and submits the delivery, all through DeliveryDataSource. The order number, the
 * self-delivery and recreate flags and an optional package id come in a
 * CityLimitTimeDeliveryParamsVO passed by the caller. A null package id means the whole order, so
 * the same presenter serves both a whole order and a single package. Each call runs on the io
 * scheduler and reports on the Android main thread. Success goes to a view method and failure goes
 * to view.onError.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.CityLimitTimeOrdinaryOrderDeliveryFragmentContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CityDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CityLimitTimeOrdinaryOrderDeliveryFragmentView;
import unnamed.DeliveryDataSource;
import unnamed.MvpSubscriber;
import unnamed.StringUtils4;
import unnamed.CityLimitTimeDeliveryModel;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter extends CityLimitTimeOrdinaryOrderDeliveryFragmentContract$Presenter {

    public CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter() {
        this.model = new DeliveryDataSource();
    }

    /**
     * 加载同城配送快递公司列表
     */
    @Override
    public void loadExpressCompanies() {
        // Empty map: the company list is requested without any order data.
        HashMap<String, Object> params = new HashMap<>();
        Flowable<CityLimitTimeExpressCompanyDataVO> observable =
                model.queryExpressCompanies(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<CityLimitTimeExpressCompanyDataVO> subscriber =
                new MvpSubscriber<CityLimitTimeExpressCompanyDataVO>(view) {
                    @Override
                    public void onFinish() {
                        // do nothing.
                    }

                    @Override
                    public void onSuccess(CityLimitTimeExpressCompanyDataVO cityLimitTimeExpressCompanyDataVO) {
                        // The company data is passed to the view unchanged; picking one is not
                        // done here.
                        CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.this.view.showCityLimitCompanies(cityLimitTimeExpressCompanyDataVO);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.this.view.onError(throwable.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    /**
     * 提交同城配送的发货
     */
    @Override
    public void submitDelivery(
            CityLimitTimeDeliveryParamsVO paramsVO
            , String selectedDeliveryCompanyId
            , String delieryMemo) {

        // Third-party delivery needs a selected company, while self delivery, read from paramsVO,
        // does not.
        if (!paramsVO.isSelfDelivery() && StringUtils4.isEmpty(selectedDeliveryCompanyId)) {
            view.showMessage(R.string.eccommon_select_third_company);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Both flags are read from paramsVO and sent at the top level; the order entry carries
        // only the order, package and company.
        params.put("isRecreate", paramsVO.isRecreate());
        params.put("selfDelivery", paramsVO.isSelfDelivery());
        // The memo reaches the request as remark only for self delivery; otherwise it is ignored.
        if (paramsVO.isSelfDelivery() && !StringUtils4.isEmpty(delieryMemo)) {
            params.put("remark", delieryMemo);
        }

        List<CityDeliveryParamsVO> orderList = new ArrayList<>();
        CityDeliveryParamsVO cityDeliveryParamsVO = new CityDeliveryParamsVO();
        cityDeliveryParamsVO.setOrderNo(paramsVO.getOrderNo());

        // A null package id means the whole order is delivered, so no deliveryOrderId is sent;
        // packageId 55 gives deliveryOrderId 55.
        if (paramsVO.getPackageId() != null) {
            cityDeliveryParamsVO.setDeliveryOrderId(paramsVO.getPackageId());
        }

        // The id is parsed from text; a non-numeric id throws NumberFormatException on the calling
        // thread before the request is made.
        if (!StringUtils4.isEmpty(selectedDeliveryCompanyId)) {
            cityDeliveryParamsVO.setDeliveryCompany(Long.valueOf(selectedDeliveryCompanyId));
        }

        // orderList always holds exactly this one entry.
        orderList.add(cityDeliveryParamsVO);

        params.put("orderList", orderList);
        Flowable<OperationResultDataVO> observable =
                model.submitDelivery(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber =
                new MvpSubscriber<OperationResultDataVO>(view) {
                    @Override
                    public void onFinish() {
                        // do nothing.
                    }

                    @Override
                    public void onSuccess(OperationResultDataVO operationDataVO) {
                        CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.this.view.showOperationResult(operationDataVO);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.this.view.onError(throwable.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    /**
     * 查询快递费用
     */
    @Override
    public void queryDeliveryCompanyAmount(
            Long orderNo
            , String selectedDeliveryCompanyId
            , Long packageId) {

        // The company id is sent under deliveryCompanyCode. Example: orderNo 1001, company "7" and
        // a null packageId give a map with only orderNo and deliveryCompanyCode.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("deliveryCompanyCode", selectedDeliveryCompanyId);

        if (packageId != null) {
            params.put("deliveryOrderId", packageId);
        }

        // No loading flag is set for the fee query, unlike the load and submit calls.
        model.queryDeliveryCompanyAmount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<DeliveryCompanyAmountVO>(view) {
                    @Override
                    public void onFinish() {
                        // do nothing
                    }

                    @Override
                    public void onSuccess(DeliveryCompanyAmountVO deliveryCompanyAmountVO) {
                        CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.this.view
                                .showDeliveryCompanyAmount(deliveryCompanyAmountVO);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.this.view
                                .onError(throwable.getMessage());
                    }
                }.createSubscriber());
    }
}
