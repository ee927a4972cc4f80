/*
 * Sends the after-sales action requests and routes each answer to the view. Each action starts its
 * parameters from params(id), adds its own keys, and takes a Flowable from the repository. It then
 * hands that Flowable to send, which subscribes on an io thread and observes on the main thread.
 * On success, send passes the answer to the action's Result, which calls the matching view method;
 * every failure goes to view.showMessage.
 */
package com.wellatra.smallstoretrade.rights.common.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RightsCallback;
import unnamed.RightsListRepository;

/**
 * The after-sales buttons' requests (RefundActionHelper): each answer goes to the matching
 * RightsCallback method, a failure to its message.
 */
public class RightsBtnHelperPresenter extends AbsBasePresenter<RightsListRepository, RightsCallback> {

    /**
     * Setting model here lets the actions call the repository right after construction.
     */
    public RightsBtnHelperPresenter() {
        model = new RightsListRepository();
    }

    /**
     * Generic over the answer type, so each action supplies only a typed Result. onFinish is
     * empty, so nothing runs after success or failure.
     */
    public final <T> void send(Flowable<T> call, final Result<T> result) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<T>(view, true) {
                    @Override
                    public void onSuccess(T data) {
                        result.onResult(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only the throwable's message text is shown, not its type.
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * Called on the main thread, because send observes on AndroidSchedulers.mainThread before
     * delivering.
     */
    public interface Result<T> {
        void onResult(T data);
    }

    /**
     * Returns a new mutable HashMap on each call, so an action can add its own keys. The id is
     * stored as given, including null.
     */
    public static Map<String, Object> params(Long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return params;
    }

    /** 同意退款 / 同意退货 */
    public void agreeRights(Long id, Integer rightsType) {
        // For example, agreeRights(7L, 1) sends {id=7, rightsType=1}.
        Map<String, Object> params = params(id);
        params.put("rightsType", rightsType);
        send(model.agreeRights(params), new Result<AgreeRightsResponseVo>() {
            @Override
            public void onResult(AgreeRightsResponseVo data) {
                view.onAgreeRights(data);
            }
        });
    }

    /** 确认线下退款 */
    public void offlineRefund(Long id, Integer rightsStatus) {
        // Unlike agreeRights, the second value is sent under "rightsStatus".
        Map<String, Object> params = params(id);
        params.put("rightsStatus", rightsStatus);
        send(model.offlineRefund(params), new Result<OfflineRefundResponseVo>() {
            @Override
            public void onResult(OfflineRefundResponseVo data) {
                view.onOfflineRefund(data);
            }
        });
    }

    /** 确认收到退货 */
    public void confirmDelivery(Long id) {
        // Only the id is sent; the answer goes to onConfirmDeliveryGoods.
        send(model.confirmDeliveryGoods(params(id)), new Result<RightsConfirmDeliveryGoodsResponseVo>() {
            @Override
            public void onResult(RightsConfirmDeliveryGoodsResponseVo data) {
                view.onConfirmDeliveryGoods(data);
            }
        });
    }

    /** 拒绝退款（买家已发货时） */
    public void refuseRights(Long id) {
        send(model.refuseRights(params(id)), new Result<RefuseRightsResponseVo>() {
            @Override
            public void onResult(RefuseRightsResponseVo data) {
                view.onRefuseRightsSubmitted(data);
            }
        });
    }

    /** 重新退款 */
    public void refuseRightsByOrder(Long id) {
        // Uses the refundAgain request; its RefuseRightsResponseVo answer goes to
        // onRefuseRightsReviewed.
        send(model.refundAgain(params(id)), new Result<RefuseRightsResponseVo>() {
            @Override
            public void onResult(RefuseRightsResponseVo data) {
                view.onRefuseRightsReviewed(data);
            }
        });
    }

    /** 线下转账退款 */
    public void refuseRightsByUser(Long id) {
        // Uses the transferRefund request; its answer goes to onRefuseRightsClosed.
        send(model.transferRefund(params(id)), new Result<RefuseRightsResponseVo>() {
            @Override
            public void onResult(RefuseRightsResponseVo data) {
                view.onRefuseRightsClosed(data);
            }
        });
    }
}
