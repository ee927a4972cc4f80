/*
 * Filters a cycle order's packages down to the deliverable ones for display, and submits the
 * delivery of one package. showDeliverablePackages keeps, in their original order, the packages
 * whose status passes isPackageDeliverable. submitCycleDelivery sends the request built by
 * DeliveryRequestBuilder with the chosen package id added, then reports the outcome or the error
 * message back to the view on the main thread.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.CycleOrderDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DeliveryRequestBuilder;
import unnamed.MvpSubscriber;
import unnamed.OperationResultApi;
import unnamed.OperationResultView;
import unnamed.OrdinaryOrderDeliveryModel;
import unnamed.StringUtils;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CycleOrderDeliveryPresenter extends CycleOrderDeliveryContract$Presenter {
    public CycleOrderDeliveryPresenter() {
        model = new OrdinaryOrderDeliveryModel();
    }

    @Override
    public void showDeliverablePackages(PackageDeliveryInfoDataVO packageDeliveryInfoVo) {
        // packageDeliveryInfoVo must be non-null, because it is dereferenced before any check.
        List<PackageVO> packageVoList = packageDeliveryInfoVo.getLogisticsOrderList();
        if (StringUtils.isEmpty(packageVoList)) {
            return;
        }
        List<PackageVO> deliverablePackages = new ArrayList<>();
        // styleList holds each kept package's name at the same index as that package in
        // deliverablePackages, so the two lists stay aligned.
        List<String> styleList = new ArrayList<>();

        for (int i=0, len=packageVoList.size();i<len;i++) {
            PackageVO packageVo = packageVoList.get(i);
            if (!isPackageDeliverable(packageVo)) {
                continue;
            }
            deliverablePackages.add(packageVo);
            styleList.add(packageVo.getPackageName());
        }
        // When no package is deliverable the view is not called at all, so it keeps whatever it
        // showed before.
        if (StringUtils.isEmpty(deliverablePackages)) {
            return;
        }
        view.showPackages(deliverablePackages, styleList);
    }

    /**
     * Only status 1 counts as deliverable, and a null status is rejected before the comparison
     * unboxes it. For example, packages with statuses 1, 2 and null keep only the first one.
     */
    public final boolean isPackageDeliverable(PackageVO packageVo) {
        Integer packageStatus = packageVo.getPackageStatus();
        return packageStatus != null && 1 == packageStatus;
    }

    @Override
    public void submitCycleDelivery(Long orderNo, boolean needLogistics, String deliveryNumber,
                                    ExpressCompanyVO expressCompanyVo, DeliveryAddressVO deliveryAddressVo,
                                    LogisticsCompanyServiceTypeVO serviceTypeVo, String beginTime, Long packageId) {
        Map<String, Object> params = DeliveryRequestBuilder.buildDeliveryParams(orderNo, needLogistics, true, deliveryNumber, expressCompanyVo,
                deliveryAddressVo, serviceTypeVo, beginTime);
        // The package id is added after the builder runs, under "deliveryOrderId". It is the value
        // that ties this request to a single package.
        params.put("deliveryOrderId", packageId);
        // The request runs on the IO scheduler and its result arrives on the Android main thread,
        // where the view can be updated.
        Flowable<OperationResultDataVO> observable = model.queryOperationResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view){
                    @Override
                    public void onFinish() {

                    }

                    // Success and failure both cast view to OperationResultView, so the attached
                    // view must implement that type or the callback throws ClassCastException.
                    @Override
                    public void onSuccess(OperationResultDataVO operationResultVo) {
                        ((OperationResultView)view).showResult(operationResultVo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((OperationResultView)view).onError(e.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
