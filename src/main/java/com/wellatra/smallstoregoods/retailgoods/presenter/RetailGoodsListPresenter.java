/*
 * Builds the query map for one page of retail goods and hands it to the model. The loaded page or
 * the error message then goes to the view. Optional parts are left out of the map rather than sent
 * empty.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsListContract$Presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RetailGoodsListModel;
import unnamed.StringUtils;

/**
 * One page of the retail goods list: by shelf state (-1 is all), search text and filters.
 */
public class RetailGoodsListPresenter extends RetailGoodsListContract$Presenter {

    public RetailGoodsListPresenter() {
        model = new RetailGoodsListModel();
    }

    /**
     * start is an item offset; the search text goes with its type (6 typed, 4 scanned).
     */
    public void loadGoodsList(List<ScreenParam> filterConditionList, int goodsStatus, int start, String searchText, int searchType) {
        Map<String, Object> param = new HashMap<>();
        // start is an item offset, not a page number: with 20 a page, start 40 asks for the third
        // page.
        param.put("start", start);
        param.put("pageSize", 20);
        // -1 leaves goodsStatus out of the request entirely, so no shelf-state filter is applied.
        if (goodsStatus != -1) {
            param.put("goodsStatus", goodsStatus);
        }
        // A null or empty search text drops both search and searchType, so searchType is ignored
        // when there is nothing to search.
        if (!StringUtils.isEmpty(searchText)) {
            param.put("search", searchText);
            param.put("searchType", searchType);
        }
        param.put("filterConditionList", filterConditionList);
        // The request runs on the IO scheduler and the callbacks come back on the Android main
        // thread, where the view may be touched; onFinish does nothing.
        model.queryGoodsList(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GGoodsListDataVO>(view) {
            @Override
            public void onSuccess(GGoodsListDataVO data) {
                RetailGoodsListPresenter.this.view.onGoodsListLoaded(data);
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsListPresenter.this.view.onListLoadError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
