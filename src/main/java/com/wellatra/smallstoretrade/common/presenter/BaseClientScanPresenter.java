/*
 * Looks up the customer named by a scanned code and reports the result to the view as a
 * MyClientQrScanVO. queryClient sends the code and search type through the model on an IO thread.
 * The callbacks then run on the main thread. On success, queryWid takes the customer's wid, or 0
 * when the body is null. On failure, the view gets a fresh MyClientQrScanVO with nothing set.
 * Either way the view receives exactly one onQrScanned call per query.
 */
package com.wellatra.smallstoretrade.common.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.MyClientQrScanVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.QrScanCallback;
import unnamed.SelectCustomerModel;
import unnamed.SelectCustomerModelImpl;

/**
 * A customer's code scanned at the counter: the customer it names (ECApp.guideCustomer.sampleUserInfo
 * by the code's wid); a code that names no customer gives wid 0.
 */
public class BaseClientScanPresenter extends AbsBasePresenter<SelectCustomerModel, QrScanCallback> {

    /**
     * The model is fixed at construction, and every queryClient call uses it.
     */
    public BaseClientScanPresenter() {
        model = new SelectCustomerModelImpl();
    }

    public void queryClient(String code, int searchType) {
        Map<String, Object> params = new HashMap<>();
        // The scanned text is sent unchanged as searchWid, next to the caller's searchType.
        params.put("searchWid", code);
        params.put("searchType", searchType);
        model.getVipDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<VipDetailsVO>(view, true) {
                    @Override
                    public void onSuccess(VipDetailsVO customer) {
                        MyClientQrScanVO scan = new MyClientQrScanVO();
                        scan.queryWid = customer == null ? 0L : customer.getWid();
                        ((QrScanCallback) view).onQrScanned(scan);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((QrScanCallback) view).onQrScanned(new MyClientQrScanVO());
                    }

                    // Neither path needs extra work once the stream ends.
                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
