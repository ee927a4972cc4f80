/*
 * Loads the list of shopping guides a bill can be assigned to. SelectGuiderRepository is created
 * as the model. loadGuiders runs the query on the IO scheduler and hands the list wrapper, or the
 * error message, to the view cast to SelectGuiderView on the main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.contract.SelectGuiderContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import java.util.Map;

import unnamed.GuiderListSource;
import unnamed.MvpSubscriber;
import unnamed.SelectGuiderRepository;
import unnamed.SelectGuiderView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 选择导购 P
 *
 */

public class SelectGuiderPresenter extends SelectGuiderContract$Presenter{

    public SelectGuiderPresenter() {
        // Creating the model in the constructor makes loadGuiders usable as soon as the presenter
        // exists.
        model = new SelectGuiderRepository();
    }

    @Override
    public void loadGuiders(Map<String, Object> paramsMap) {
        // The paramsMap argument is forwarded unchanged, so any paging or filter keys must already
        // be in it.
        model.queryGuiders(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BaseListVO<SelectGuiderVO>>(view, true) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseListVO<SelectGuiderVO> data) {
                        ((SelectGuiderView) view).showGuiders(data);
                    }

                    // The view receives only getMessage(), which can be null, so the exception's
                    // type and cause are dropped here.
                    @Override
                    public void onFailure(Throwable e) {
                        ((SelectGuiderView) view).showError(e.getMessage());
                    }
                }.createSubscriber());

    }
}
