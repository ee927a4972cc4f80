/*
 * Drives shelf changes for retail goods in three steps. confirmShelfOperation shows a dialog whose
 * dismissal calls back into the view's operateGoods. The view then calls operate with the chosen
 * goods ids. updateGoods can then bring the in-memory list in line with the result. operate
 * records the action in lastAction, which updateGoods reads, so operate must run first for the new
 * state to come from the action rather than from flipping each goods.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import android.app.Activity;
import android.view.View;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsOperationContract$Presenter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DialogConfig;
import unnamed.DialogDismissListener;
import unnamed.MvpSubscriber;
import unnamed.RetailGoodsDetailView;
import unnamed.RetailGoodsOperationModel;

/**
 * Puts retail goods on the shelf (action 0) or off it (action 1): a confirmation, the request,
 * and the shown list brought in line with the result.
 */
public class RetailGoodsOperationPresenter extends RetailGoodsOperationContract$Presenter {
    /** The action last sent; -1 until then. */
    public int lastAction = -1;

    public RetailGoodsOperationPresenter() {
        model = new RetailGoodsOperationModel();
    }

    public void attachView(RetailGoodsDetailView view) {
        setView(view);
    }

    /**
     * Asks to confirm the action on count goods; with none selected it only says so.
     */
    public void confirmShelfOperation(Activity activity, final int action, int count) {
        // Zero or a negative count shows a toast and opens no dialog.
        if (count <= 0) {
            view.showToast(activity.getString(R.string.ecgoods_retail_select_goods_first));
            return;
        }
        // The character fills the placeholder of both the title and the message strings, so one
        // pair of string resources serves both actions.
        String upDown = action == 0 ? "上" : "下";
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setType(1);
        builder.title(activity.getString(R.string.eccommon_alter_sure_on_lower_shelf, upDown));
        builder.message(activity.getString(R.string.eccommon_alter_sure_on_lower_shelf_goods, upDown));
        builder.positiveText(activity.getString(R.string.eccommon_sure));
        builder.setNegativeText(activity.getString(R.string.eccommon_cancel));
        // action is final so the listener can capture it; on dismissal the view, not this
        // presenter, starts the request through operateGoods.
        builder.setDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(View button) {
                view.operateGoods(action);
            }
        });
        builder.build().show();
    }

    public void operate(int action, List<Long> goodsIds) {
        // Recorded before the request is sent, so lastAction holds this action even if the request
        // then fails.
        lastAction = action;
        Map<String, Object> param = new HashMap<>();
        param.put("isPutAway", action);
        param.put("goodsIdList", goodsIds);
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {
            @Override
            public void onSuccess(OperationResultDataVO result) {
                RetailGoodsOperationPresenter.this.view.onOperationResult(result);
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsOperationPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        // The loading flag is set on the subscriber before createSubscriber builds the observer
        // handed to subscribe.
        subscriber.setShowLoading(true);
        model.updatePutAway(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber.createSubscriber());
    }

    /**
     * The goods among goodsIds leave the list (delete) or take the new shelf state: the action
     * last sent here, else the other state. Returns whether any goods changed.
     */
    public boolean updateGoods(List<GGoodsVO> items, List<Long> goodsIds, boolean delete) {
        boolean changed = false;
        // A null list or id list changes nothing and returns false.
        if (items == null || goodsIds == null) {
            return false;
        }
        // Removing through the iterator lets items shrink during the loop without a
        // ConcurrentModificationException.
        for (Iterator<GGoodsVO> it = items.iterator(); it.hasNext(); ) {
            GGoodsVO goods = it.next();
            if (!goodsIds.contains(goods.getGoodsId())) {
                continue;
            }
            // changed becomes true for any matching goods, even one whose state already equals the
            // new one.
            changed = true;
            if (delete) {
                it.remove();
            } else {
                // Example: after operate(0, ids) lastAction is 0, so each matching goods gets
                // isPutAway 0 and needPutAway 1. If lastAction is still -1, a goods with isPutAway
                // 1 flips to 0. needPutAway is set to the opposite of the new state.
                int state = lastAction != -1 ? lastAction : 1 - goods.getIsPutAway();
                goods.setIsPutAway(state);
                goods.setNeedPutAway(1 - state);
            }
        }
        return changed;
    }
}
