/*
 * Loads the list of goods tabs for the goods-selection screen. GoodsTabDataSource is set as the
 * model in the constructor. loadGoodsTab queries it on the IO scheduler and passes the returned
 * list to the view, cast to SelectGoodsTabView, on the main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.SelectGoodsTabContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import java.util.List;
import java.util.Map;

import unnamed.GoodsTabDataSource;
import unnamed.MvpSubscriber;
import unnamed.SelectGoodsTabModel;
import unnamed.SelectGoodsTabView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * SelectGoodsTabPresenter
 *
 */

public class SelectGoodsTabPresenter extends SelectGoodsTabContract$Presenter {

    public SelectGoodsTabPresenter() {
        // Assigning the model here ensures that loadGoodsTab never runs against an unset model.
        model = new GoodsTabDataSource();
    }

    /**
     * This overrides the contract's abstract entry point, so callers holding the contract type
     * reach this implementation.
     */
    @Override
    public void loadGoodsTab(Map<String, Object> paramsmap) {
        model.queryGoodsTabs(paramsmap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<List<SelectGoodsTabVO>>(view, true) {
                    @Override
                    public void onFinish() {

                    }

                    // The list is passed to showGoodsTabs exactly as received, whether it is empty
                    // or not.
                    @Override
                    public void onSuccess(List<SelectGoodsTabVO> data) {
                        ((SelectGoodsTabView) view).showGoodsTabs(data);
                    }

                    // If the attached view does not implement SelectGoodsTabView, this cast throws
                    // ClassCastException.
                    @Override
                    public void onFailure(Throwable e) {
                        ((SelectGoodsTabView) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
