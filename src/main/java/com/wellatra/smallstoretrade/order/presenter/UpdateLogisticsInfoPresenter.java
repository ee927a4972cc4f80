/*
 * Loads and edits the delivery details of an order's packages. `loadDeliveryInfo` fetches the
 * current details by order number and passes them to the view. `updateLogisticsInfo` checks the
 * edited values, sends them and passes the operation result back. Both calls go through the same
 * `PackageDeliveryRemote` model. They run on the IO scheduler and report to the view on the main
 * thread. Validation problems are shown with `showMessage` and stop the call before any request is
 * made.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.UpdateLogisticsInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ListUtils;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import unnamed.PackageDeliveryRemote;
import io.reactivex.schedulers.Schedulers;

/**
 * Description:修改配送信息
 */

public class UpdateLogisticsInfoPresenter extends UpdateLogisticsInfoContract$Presenter {

    /**
     * The model is created per presenter and shared by the load and update calls.
     */
    public UpdateLogisticsInfoPresenter() {
        model = new PackageDeliveryRemote();
    }

    /**
     * The only parameter sent is "orderNo". The same subscriber pattern as the update call is
     * used, but its success goes to `onPackageDeliveryInfo`.
     */
    public void loadDeliveryInfo(Long orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The subscription is not kept, so calling this twice starts two independent requests
        // whose results both reach the view.
        Flowable<PackageDeliveryInfoDataVO> observable = model.fetchPackageDeliveryInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<PackageDeliveryInfoDataVO> subscriber = new MvpSubscriber<PackageDeliveryInfoDataVO>(view) {
            @Override
            public void onSuccess(PackageDeliveryInfoDataVO data) {
                UpdateLogisticsInfoPresenter.this.view.onPackageDeliveryInfo(data);
            }

            @Override
            public void onFailure(Throwable exception) {
                // Failures of both the load and the update reach the same `onError` method, which
                // gets only the exception message.
                UpdateLogisticsInfoPresenter.this.view.onError(exception.getMessage());
            }

            @Override
            public void onFinish() {
            }

        };
        // The loading flag must be set before `subscribe`, which is when the request starts.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    /**
     * The parameters match `UpdateGoodsDeliveryLogisticsInfoPresenter`, but this method shows
     * problems through `showMessage` instead of a toast and sends through `fetchOperationResult`.
     * A null `isNeedLogistics` fails on unboxing at the first comparison.
     */
    public void updateLogisticsInfo(Long packageId, Long orderNo, String deliveryNo, String deliveryCompanyCode, String deliveryCompanyName, Integer isNeedLogistics) {
        //判断是否需要物流信息，1需要0不需要
        if (1 == isNeedLogistics) {
            // With `isNeedLogistics` equal to 1, a missing company name or code is reported first.
            // The tracking number is checked only after the company passes.
            if (ListUtils.isEmptyString(deliveryCompanyName) || ListUtils.isEmptyString(deliveryCompanyCode)) {
                view.showMessage(R.string.eccommon_error_tip_select_express_company);
                return;
            }
            if (ListUtils.isEmptyString(deliveryNo)) {
                view.showMessage(R.string.eccommon_input_number);
                return;
            }
        }
        // The request always carries "id", "orderNo", "deliveryNo" and "isNeedLogistics". With the
        // flag at 0, `deliveryNo` may be empty or null and is sent as it is.
        Map<String,Object> params=new HashMap<>();
        params.put("id",packageId);
        params.put("orderNo",orderNo);
        params.put("deliveryNo",deliveryNo);
        params.put("isNeedLogistics",isNeedLogistics);
        // With the flag at 1, the request carries six keys. With any other value it carries four,
        // and no company information is sent.
        if(isNeedLogistics==1){
            params.put("deliveryCompanyCode",deliveryCompanyCode);
            params.put("deliveryCompanyName",deliveryCompanyName);
        }
        Flowable<OperationResultDataVO> observable=model.fetchOperationResult(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view){
            @Override
            public void onSuccess(OperationResultDataVO data) {
                // A successful update delivers the server's result object unchanged to the view.
                UpdateLogisticsInfoPresenter.this.view.onOperationResult(data);
            }

            @Override
            public void onFailure(Throwable exception) {
                UpdateLogisticsInfoPresenter.this.view.onError(exception.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
