/*
 * Saves edited logistics for an order package and supplies the edit screen's button bar and
 * package lookup. saveLogistics builds the update request, sends it through the model off the main
 * thread with loading shown, and reports the result or error message to the view.
 * showActionButtons builds a two-button bar whose clicks either finish the hosting activity or
 * call the view's save handler. findPackage picks a package from the delivery info by id and falls
 * back to the first package when no id is given.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstoretrade.order.contract.OrderEditLogisticsContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonBarBuilder;
import unnamed.MvpSubscriber;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;
import unnamed.OrderEditLogisticsModel;
import unnamed.OrderEditLogisticsView;
import unnamed.StringUtils4;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderEditLogisticsPresenter extends OrderEditLogisticsContract$Presenter {

    public OrderEditLogisticsPresenter() {
        model = new OrderEditLogisticsModel();
    }

    public void saveLogistics(Long id, Long orderNo, String deliveryNo, String logisticsCode, String logisticsName, boolean needExpress) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("orderNo", orderNo);
        params.put("deliveryNo", deliveryNo);
        // The flag is sent as 1 or 0 rather than as a boolean.
        params.put("isNeedLogistics", needExpress
                ? 1
                : 0);
        // The company code and name are sent only when express delivery is needed, so with
        // needExpress false the request has neither key.
        if (needExpress) {
            params.put("deliveryCompanyCode", logisticsCode);
            params.put("deliveryCompanyName", logisticsName);
        }
        Flowable<OperationResultDataVO> observable = model.updateLogistics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {
            @Override
            public void onSuccess(OperationResultDataVO result) {
                OrderEditLogisticsPresenter.this.view.showSaveResult(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                OrderEditLogisticsPresenter.this.view.onError(throwable.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        // This must be set before subscribe, because the subscriber handed to the Flowable is
        // created from this object on that call.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    public void showActionButtons() {
        ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
        // The buttons are keyed "2" and "1", and the listener below matches on these same strings.
        // They are added in this order, with cancel first.
        builder.addButtonNoStroke("取消", "2");
        builder.addButtonNoStroke("保存", "1");
        OperationButtonGroup buttonGroup = new OperationButtonGroup(view.getContext(), builder.build());
        buttonGroup.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO operation) {
                if (StringUtils4.isEqual(operation.getButtonType(), "2")) {
                    // 取消
                    if (OrderEditLogisticsPresenter.this.view.getContext() != null
                            && OrderEditLogisticsPresenter.this.view.getContext() instanceof BaseActivity) {
                        ((BaseActivity) OrderEditLogisticsPresenter.this.view.getContext()).finish();
                    }
                } else if (StringUtils4.isEqual(operation.getButtonType(), "1")) {
                    // 保存
                    OrderEditLogisticsPresenter.this.view.onSaveClick();
                }
            }
        });
        view.showButtons(buttonGroup.getView());
    }

    public PackageVO findPackage(PackageDeliveryInfoDataVO deliveryInfoData, Long packageId) {
        PackageVO selectedPackage = null;
        // Returns null for an empty package list, and also when a given package id matches no
        // package.
        if (!StringUtils4.isEmpty(deliveryInfoData.getLogisticsOrderList())) {
            List<PackageVO> logisticsOrderList = deliveryInfoData.getLogisticsOrderList();
            // A null packageId selects the first package; for example, the list [A, B] with no id
            // returns A.
            selectedPackage = packageId == null ? logisticsOrderList.get(0)
                    : findPackageById(logisticsOrderList, packageId);
        }
        return selectedPackage;
    }

    public final PackageVO findPackageById(List<PackageVO> logisticsOrderList, Long packageId) {
        for (PackageVO packageVO : logisticsOrderList) {
            // Packages with a null id are skipped. Ids are compared by long value, so equal ids
            // held in different Long objects still match, and on duplicate ids the first match
            // wins.
            if (packageVO.getId() != null && packageId.longValue() == packageVO.getId().longValue()) {
                return packageVO;
            }
        }
        return null;
    }
}
