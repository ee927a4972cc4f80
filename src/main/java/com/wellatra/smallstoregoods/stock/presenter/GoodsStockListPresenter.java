/*
 * Loads a page of stock goods, optionally filtered by a search term, and passes it to the view.
 * loadStocks builds a request map and queries the StockListFetcher model on an IO thread. It then
 * calls the view with the page or the error message on the main thread.
 */
package com.wellatra.smallstoregoods.stock.presenter;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.contract.GoodsStockListContract$Presenter;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.ListUtils;
import unnamed.MvpSubscriber;
import unnamed.StockListFetcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GoodsStockListPresenter extends GoodsStockListContract$Presenter {

    public GoodsStockListPresenter() {
        model = new StockListFetcher();
    }

    public void loadStocks(int pageNum, String search, int searchType) {
        Map<String, Object> body = new HashMap<>();
        // 分页信息
        body.put("pageIndex", pageNum);
        body.put("pageSize", 10);
        // 查询参数
        Map<String, Object> queryParameter = new HashMap<>();
        // Sent with every request, whether or not there is a search.
        queryParameter.put("isQueryStock", true);
        // searchType is sent only along with a non-empty search term, so it is dropped for blank
        // searches.
        if (!ListUtils.isEmpty(search)) {// 判断是否有搜索关键字
            queryParameter.put("searchType", searchType);
            queryParameter.put("search", search);
        }
        body.put("queryParameter", queryParameter);
        // Subscribing on Schedulers.io keeps the query off the UI thread, and observing on the
        // Android main thread runs the view updates there.
        model.queryStock(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<ListPage<GoodsStockVO>>(view) {
            @Override
            public void onSuccess(ListPage<GoodsStockVO> response) {
                GoodsStockListPresenter.this.view.showStockList(response);
            }

            @Override
            public void onFailure(Throwable ex) {
                GoodsStockListPresenter.this.view.showError(ex.getMessage());
            }

            @Override
            public void onFinish() {

            }
        }.createSubscriber());
    }

}
