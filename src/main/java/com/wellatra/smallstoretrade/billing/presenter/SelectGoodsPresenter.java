/*
 * Fetches a page-style list of billing goods for the goods picker. The constructor installs
 * BillGoodsRepository as the model, and loadGoods runs its query on the IO scheduler. The result
 * is handed back on the main thread to the view cast to SelectGoodsCallback.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.contract.SelectGoodsContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

import java.util.Map;

import unnamed.BillGoodsRepository;
import unnamed.MvpSubscriber;
import unnamed.SelectGoodsCallback;
import unnamed.SelectGoodsModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * SelectGoodsPresenter
 *
 */

public class SelectGoodsPresenter extends SelectGoodsContract$Presenter {

    public SelectGoodsPresenter() {
        // The model is built per presenter instance, so each screen's presenter keeps its own
        // repository object.
        model = new BillGoodsRepository();
    }

    public void loadGoods(Map<String, Object> params) {
        // The parameter map is forwarded untouched; this method checks neither its keys nor
        // whether it is null.
        model.queryGoods(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BaseListVO<BillGoodsVO>>(view, true) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseListVO<BillGoodsVO> data) {
                        ((SelectGoodsCallback) view).onGoodsLoaded(data);
                    }

                    // A failure reaches the view only as the exception message, which may be null.
                    @Override
                    public void onFailure(Throwable e) {
                        ((SelectGoodsCallback) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }

}
