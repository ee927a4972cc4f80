/*
 * Submits a repeat delivery for an order and builds the row of operation buttons for the
 * repeat-delivery screen. submitAgainDelivery starts from the shared delivery parameter map and
 * adjusts a few keys. It sends the map through the model off the main thread and hands the result,
 * or the error message, back to the view. showOperationButtons turns each operation into a
 * stroke-less button keyed by its operation type and passes the finished button view to the view.
 * Only a click on type 22 is acted on, by asking the view to refresh.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstoretrade.order.contract.OrderAgainDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO;
import com.wellatra.smallstoretrade.order.vo.OperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderAgainDeliveryVO;

import java.util.List;
import java.util.Map;

import unnamed.AgainDeliveryDataSource;
import unnamed.ButtonBarBuilder;
import unnamed.DeliveryRequestBuilder;
import unnamed.MvpSubscriber;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;
import unnamed.OrderAgainView;
import unnamed.RetryExpressOrderRepository;
import unnamed.StringUtils4;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderAgainDeliveryPresenter extends OrderAgainDeliveryContract$Presenter {

    public OrderAgainDeliveryPresenter() {
        model = new RetryExpressOrderRepository();
    }

    public void submitAgainDelivery(Long id, boolean isNeedLogistics, String deliveryNo,
                                    Long deliveryId, ExpressCompanyVO company, DeliveryAddressVO deliveryAddress,
                                    LogisticsCompanyServiceTypeVO serviceType, String remark) {
        // The builder is given true as its third argument, and the keys set below then overwrite
        // or strip entries it may have added.
        Map<String, Object> params = DeliveryRequestBuilder.buildDeliveryParams(id, isNeedLogistics,
                true, deliveryNo, company, deliveryAddress, serviceType, remark);
        // put replaces any earlier value, so the deliveryId and isNeedLogistics set here win over
        // whatever buildDeliveryParams wrote. The flag is sent as an integer, so true becomes 1
        // and false becomes 0.
        params.put("deliveryId", deliveryId);
        params.put("isNeedLogistics", isNeedLogistics ? 1 : 0);

        // isSplitPackage is removed, so this request never carries that key, whatever the builder
        // put in.
        params.remove("isSplitPackage");
        model.queryAgainDelivery(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderAgainDeliveryVO>(view, true) {
                    @Override
                    public void onSuccess(OrderAgainDeliveryVO result) {
                        OrderAgainDeliveryPresenter.this.view.onDeliveryLoaded(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        OrderAgainDeliveryPresenter.this.view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

    public void showOperationButtons(List<OperationVO> operationList) {
        // An empty list, as StringUtils4 judges it, returns early and the view gets no button bar
        // at all.
        if (StringUtils4.isEmpty(operationList)) {
            return;
        }
        ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
        // Buttons follow list order. Each button's type is the operation type as a decimal string,
        // which the click listener later compares against.
        for (int index = 0; index < operationList.size(); index++) {
            OperationVO operationVO = operationList.get(index);
            builder.addButtonNoStroke(operationVO.getName(), String.valueOf(operationVO.getOperationType()));
        }
        OperationButtonGroup buttonGroup = new OperationButtonGroup(view.getContext(), builder.build());
        buttonGroup.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO operation) {
                // The comparison is between strings, so it matches only when the loop above stored
                // the operation type as "22".
                if (StringUtils4.isEqual(operation.getButtonType(), String.valueOf(22))) {
                    OrderAgainDeliveryPresenter.this.view.onRefresh();
                }
            }
        });
        view.onViewClicked(buttonGroup.getView());
    }

}
