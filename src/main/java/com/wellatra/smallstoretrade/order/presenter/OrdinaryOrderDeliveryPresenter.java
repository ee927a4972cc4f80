/*
 * Submits a delivery for an ordinary order and reports the server's operation result to the view.
 * Common fields come from DeliveryRequestBuilder. When the delivery is split, the selected goods
 * are added as item, sku and quantity records. The request runs on the io scheduler, delivers on
 * the Android main thread and shows a loading indicator. Success and failure both reach the same
 * view.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.OrdinaryOrderDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryGoodsVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DeliveryRequestBuilder;
import unnamed.MvpSubscriber;
import unnamed.OperationResultApi;
import unnamed.OperationResultView;
import unnamed.OrdinaryOrderDeliveryModel;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 普通订单发货逻辑控制
 */
public class OrdinaryOrderDeliveryPresenter extends OrdinaryOrderDeliveryContract$Presenter {

    public OrdinaryOrderDeliveryPresenter() {
        this.model = new OrdinaryOrderDeliveryModel();
    }

    /**
     * selectedGoods is read only when isSplit is true; for an unsplit delivery it is ignored and
     * may be empty. deliveryId, isFullDelivery and the other arguments pass to
     * DeliveryRequestBuilder unchanged.
     */
    public void deliverOrder(Long deliveryId, boolean isFullDelivery, boolean isSplit, String deliveryOrderNo, List<GoodsVO> selectedGoods, ExpressCompanyVO expressCompany, DeliveryAddressVO deliveryAddress, LogisticsCompanyServiceTypeVO sendWay, String logisticsCode) {
        Map<String, Object> params = DeliveryRequestBuilder.buildDeliveryParams(
                deliveryId,
                isFullDelivery,
                isSplit,
                deliveryOrderNo,
                expressCompany,
                deliveryAddress,
                sendWay,
                logisticsCode);

        if (isSplit) {
            // Each non-null selected item becomes one PackageDeliveryGoodsVO carrying its itemId,
            // skuId and skuNum. Null entries are dropped, so two goods plus a null give a list of
            // two. The list is stored under deliveryOrderItemList in the map the builder returned.
            List<PackageDeliveryGoodsVO> deliveryOrderItemList = new ArrayList<>();
            for (int i = 0; i < selectedGoods.size(); i++) {
                GoodsVO goodsVO = selectedGoods.get(i);
                if (goodsVO != null) {
                    PackageDeliveryGoodsVO deliveryGoods = new PackageDeliveryGoodsVO();
                    deliveryGoods.setItemId(goodsVO.getItemId());
                    deliveryGoods.setSkuId(goodsVO.getSkuId());
                    deliveryGoods.setSkuNum(goodsVO.getSkuNum());
                    deliveryOrderItemList.add(deliveryGoods);
                }
            }
            params.put("deliveryOrderItemList", deliveryOrderItemList);
        }

        OperationResultApi orderApi = model;
        Flowable<OperationResultDataVO> orderDeliveryedObservable = orderApi.queryOperationResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber operationResultSubscriber = new MvpSubscriber<OperationResultDataVO>(view) {

            public void onSuccess(final OperationResultDataVO data) {
                getDeliveryView().onOperationResult(data);
            }

            public void onFailure(Throwable t) {
                // Failure passes only the throwable's message to onError, and onFinish adds
                // nothing.
                getDeliveryErrorView().onError(t.getMessage());
            }

            public void onFinish() {

            }
        };
        operationResultSubscriber.setShowLoading(true);
        orderDeliveryedObservable.subscribe(operationResultSubscriber.createSubscriber());

    }

    /**
     * Result and error both go to the same view, cast to OperationResultView.
     */
    private OperationResultView getDeliveryView() {
        return view;
    }

    private OperationResultView getDeliveryErrorView() {
        return view;
    }
}
