/*
 * Loads the details for refusing a rights case and submits refusals. Each request subscribes on an
 * io thread and is answered on the main thread. Loaded details go to showDetails, and a load
 * failure goes to showErrorText. Both refusal calls report failures through showErrorMessage
 * instead. The details load and the batch refusal go through model, while the single refusal
 * creates its own RefuseRightsRepository on every call.
 */
package com.wellatra.smallstoretrade.rights.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsOrderDetailVo;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DisagreeRightsRepository;
import unnamed.DisagreeRightsView;
import unnamed.MvpSubscriber;
import unnamed.RefuseRightsRepository;
import unnamed.DisagreeRightsApi;

/**
 * 拒绝退款：加载维权详情，拒绝当前这条维权，或一并拒绝订单中的全部维权。
 */
public class DisagreeRightsPresenter extends AbsBasePresenter<DisagreeRightsApi, DisagreeRightsView> {

    /**
     * model is a DisagreeRightsRepository, typed through the base class as DisagreeRightsApi.
     */
    public DisagreeRightsPresenter() {
        model = new DisagreeRightsRepository();
    }

    /**
     * The query takes both the rights id and the order number.
     */
    public void loadDisagreeDetails(long rightsId, long orderNo) {
        model.queryDisagreeDetails(rightsId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<DisagreeDetailsVO>(view, true) {
                    @Override
                    public void onSuccess(DisagreeDetailsVO details) {
                        // The subscriber is an anonymous class, so it names the presenter
                        // explicitly. It reads the presenter's view when the answer arrives, not
                        // when the request starts.
                        DisagreeRightsPresenter.this.view.showDetails(details);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        DisagreeRightsPresenter.this.view.showErrorText(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * 拒绝这一条维权；成功后回调 onRightsFlagAdded（拒绝接口不返回售后标记，传 null）。
     */
    public void disagreeRights(long rightsId, String refusedReason, int cancelType) {
        // A fresh repository is made on each call. The answer's contents are never read; only its
        // arrival triggers the callback.
        new RefuseRightsRepository().refuseRights(rightsId, refusedReason, cancelType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<RefuseRightsResponseVo>(view, true) {
                    @Override
                    public void onSuccess(RefuseRightsResponseVo result) {
                        DisagreeRightsPresenter.this.view.onRightsFlagAdded(null);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        DisagreeRightsPresenter.this.view.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * The whole list goes out in one request. Its answer is passed on whole to
     * onRightsFlagAddedConfirm, unlike the single refusal, which reports onRightsFlagAdded with
     * null.
     */
    public void batchDisagree(List<RightsOrderDetailVo> rightsList) {
        model.addRightsFlags(rightsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddRightsFlagResponseVo>(view, true) {
                    @Override
                    public void onSuccess(AddRightsFlagResponseVo result) {
                        DisagreeRightsPresenter.this.view.onRightsFlagAddedConfirm(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        DisagreeRightsPresenter.this.view.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
