/*
 * Loads a list of custom fields through CustomFieldsModelImpl for a view that implements
 * CustomFieldsListener. The request runs on the IO scheduler, and its result or error message is
 * delivered on the Android main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.contract.CustomFieldsContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.Map;

import unnamed.CustomFieldsListener;
import unnamed.CustomFieldsModel;
import unnamed.CustomFieldsModelImpl;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomFieldsPresenter extends CustomFieldsContract$Presenter {

    public CustomFieldsPresenter() {
        this.model = new CustomFieldsModelImpl();
    }

    /**
     * Delivers the whole BaseListVO wrapper to onCustomFieldsLoaded without unpacking or checking
     * it, so an empty list is passed through like any other.
     */
    public void loadCustomFields(Map<String ,Object> params) {
        model.loadCustomFields(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BaseListVO<CustomFieldsVO>>(view, true) {
                    @Override
                    public void onSuccess(BaseListVO<CustomFieldsVO> result) {
                        ((CustomFieldsListener)view).onCustomFieldsLoaded(result);
                    }

                    // Failures go to the generic onError with only the message text, which can be
                    // null.
                    @Override
                    public void onFailure(Throwable throwable) {
                        ((CustomFieldsListener)view).onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
