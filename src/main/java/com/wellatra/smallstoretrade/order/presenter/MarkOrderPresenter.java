/*
 * Sends a request that adds a rights flag to one or more orders, then reports the outcome to the
 * view. The constructor installs the repository as the model. markOrder runs the call on the io
 * scheduler and delivers it on the Android main thread. The response goes to showMarkResult, and a
 * failure's message goes to showMarkError.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.MarkOrderContract$Presenter;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.List;

import unnamed.AddRightsFlagRepository;
import unnamed.MarkOrderView;
import unnamed.MvpSubscriber;
import unnamed.RightsFlagService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MarkOrderPresenter extends MarkOrderContract$Presenter {

    /**
     * The model must be set here, before markOrder runs, because markOrder uses it without a null
     * check.
     */
    public MarkOrderPresenter() {
        model = new AddRightsFlagRepository();
    }

    @Override
    public void markOrder(List<String> orderNos, int flagType, String remarkText) {
        RightsFlagService service = model;
        // The list, flag type and remark text pass to the model unchanged; this presenter does no
        // validation, so empty or null values reach the service as given.
        service.addRightsFlag(orderNos, flagType, remarkText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddRightsFlagResponseVo>(view, true) {
                    @Override
                    public void onSuccess(AddRightsFlagResponseVo result) {
                        MarkOrderPresenter.this.view.showMarkResult(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only the throwable's message reaches the view, and getMessage can be
                        // null for exceptions built without one.
                        MarkOrderPresenter.this.view.showMarkError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());

    }
}
