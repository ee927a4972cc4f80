/*
 * Drives the goods delivery screen: it loads an order's package delivery info, submits whole or
 * split deliveries, and adds or removes rights flags on orders. Every call builds a request for
 * the order API model, runs it on the IO scheduler and reports back on the main thread, either to
 * a GoodsDeliveryView callback or to onError with the exception message. The two submit methods
 * validate their input first. When a field is missing they report it through showMessage and send
 * nothing.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.GoodsDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryGoodsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.OrderApiRepository;
import unnamed.OrderOperationApi;
import unnamed.GoodsDeliveryView;
import unnamed.StringUtils;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 商品配送Presenter
 */
public class GoodsDeliveryPresenter extends GoodsDeliveryContract$Presenter {

    public GoodsDeliveryPresenter() {
        model = new OrderApiRepository();
    }

    @Override
    public void loadDeliveryInfo(Long orderNo) {
        Map<String, Object> params = new HashMap<>();
        // The order number is the only parameter. A null orderNo is still put into the map and
        // sent.
        params.put("orderNo", orderNo);
        Flowable<PackageDeliveryInfoDataVO> observable = model.queryPackageDelivery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The callbacks cast view to GoodsDeliveryView, as every method here does, so the attached
        // view must implement that type. A loading indicator is requested for this query.
        MvpSubscriber<PackageDeliveryInfoDataVO> subscriber = new MvpSubscriber<PackageDeliveryInfoDataVO>(view){
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PackageDeliveryInfoDataVO packageDeliveryInfoVo) {
                        ((GoodsDeliveryView)view).showDeliveryInfo(packageDeliveryInfoVo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((GoodsDeliveryView)view).onError(e.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void checkRights(List<ChargeOffOrderInputVO> orderInputVos) {
        // checkRights sends the inputs as given, with no validation, and does not call
        // setShowLoading, unlike the load and submit methods.
        OrderOperationApi model = this.model;
        Flowable<AddRightsFlagResponseVo> observable = model.addRightsFlags(orderInputVos);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddRightsFlagResponseVo>(view){
                    @Override
                    public void onFinish() {

                    }

                    // On success the response goes to onRightsFlagAdded. chargeOff returns the
                    // same response type but reports it to onRightsFlagRemoved.
                    @Override
                    public void onSuccess(AddRightsFlagResponseVo addRightsFlagResponseVo) {
                        ((GoodsDeliveryView)view).onRightsFlagAdded(addRightsFlagResponseVo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((GoodsDeliveryView)view).onError(e.getMessage());
                    }
                }.createSubscriber());
    }

    @Override
    public void submitSplitDelivery(Long orderNo, boolean needLogistics, boolean splitPackage, String company,
                                    String companyCode, String number,
                                    List<GoodsVO> deliveredGoods) {

        // The logistics checks run in a fixed order: first the company name and code together,
        // then the tracking number. Only the first missing item is reported. When logistics is not
        // needed, these fields are not checked at all.
        if (needLogistics) {
            if (StringUtils.isEmpty(company) || StringUtils.isEmpty(companyCode)) {
                view.showMessage(R.string.eccommon_error_tip_select_express_company);
                return;
            }
            if (StringUtils.isEmpty(number)) {
                view.showMessage(R.string.eccommon_input_number);
                return;
            }
        }

        // A split delivery needs a non-empty goods list. This check looks only at the list itself,
        // so a list holding only nulls passes and sends an empty item list.
        if (splitPackage && StringUtils.isEmpty(deliveredGoods)) {
            view.showMessage(R.string.eccommon_error_tip_select_delivery_goods);
            return;
        }

        // The logistics fields are written even when needLogistics is false, so the request may
        // carry null or empty values for them.
        Map<String, Object> params = new HashMap<>();
        params.put("isNeedLogistics", needLogistics);
        params.put("orderNo", orderNo);
        params.put("deliveryNo", number);
        params.put("deliveryCompanyCode", companyCode);
        params.put("deliveryCompanyName", company);
        params.put("isSplitPackage", splitPackage);

        // Each non-null good becomes one item carrying only its itemId, skuId and skuNum, and null
        // entries are skipped. For example, goods [a, null, b] give two items, a then b.
        if (splitPackage) {
            List<PackageDeliveryGoodsVO> deliveryGoodsList = new ArrayList<>();
            for (int i=0,len=deliveredGoods.size();i<len;i++) {
                GoodsVO goodsVo = deliveredGoods.get(i);
                if (goodsVo == null) {
                    continue;
                }
                PackageDeliveryGoodsVO packageDeliveryGoodsVo = new PackageDeliveryGoodsVO();
                packageDeliveryGoodsVo.setItemId(goodsVo.getItemId());
                packageDeliveryGoodsVo.setSkuId(goodsVo.getSkuId());
                packageDeliveryGoodsVo.setSkuNum(goodsVo.getSkuNum());
                deliveryGoodsList.add(packageDeliveryGoodsVo);
            }
            // The item list is attached only for split deliveries. A whole delivery sends no
            // "deliveryOrderItemList" key at all.
            params.put("deliveryOrderItemList", deliveryGoodsList);
        }

        OrderOperationApi model = this.model;
        // Success is reported through onOperationSuccess, the same callback submitDelivery uses.
        Flowable<OperationResultDataVO> observable = model.queryOperationResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view){
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(OperationResultDataVO operationResultVo) {
                        ((GoodsDeliveryView)view).onOperationSuccess(operationResultVo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((GoodsDeliveryView)view).onError(e.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    /**
     * Delivers one existing delivery order rather than chosen goods. The logistics checks match
     * submitSplitDelivery, but there is no goods check, and deliveryOrderId is sent in place of an
     * item list.
     */
    @Override
    public void submitDelivery(Long orderNo, boolean needLogistics, boolean splitPackage, String company,
                               String companyCode, String number, Long deliveryOrderId) {
        if (needLogistics) {
            if (StringUtils.isEmpty(company) || StringUtils.isEmpty(companyCode)) {
                view.showMessage(R.string.eccommon_error_tip_select_express_company);
                return;
            }
            if (StringUtils.isEmpty(number)) {
                view.showMessage(R.string.eccommon_input_number);
                return;
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("isNeedLogistics", needLogistics);
        params.put("orderNo", orderNo);
        params.put("deliveryNo", number);
        params.put("deliveryCompanyCode", companyCode);
        params.put("deliveryCompanyName", company);
        params.put("isSplitPackage", splitPackage);
        // deliveryOrderId is put even when null. HashMap keeps null values, so the key is always
        // present in the request.
        params.put("deliveryOrderId", deliveryOrderId);

        OrderOperationApi model = this.model;
        Flowable<OperationResultDataVO> observable = model.queryOperationResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view){
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(OperationResultDataVO operationResultVo) {
                        ((GoodsDeliveryView)view).onOperationSuccess(operationResultVo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((GoodsDeliveryView)view).onError(e.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void chargeOff(List<ChargeOffOrderInputVO> orderInputVos) {
        // chargeOff sends the inputs to chargeOffOrders without validation or a setShowLoading
        // call, and reports success through onRightsFlagRemoved.
        OrderOperationApi model = this.model;
        Flowable<AddRightsFlagResponseVo> observable = model.chargeOffOrders(orderInputVos);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddRightsFlagResponseVo>(view){
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AddRightsFlagResponseVo addRightsFlagResponseVo) {
                        ((GoodsDeliveryView)view).onRightsFlagRemoved(addRightsFlagResponseVo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((GoodsDeliveryView)view).onError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
