/*
 * Builds the paged stock detail query for one product and delivers the result to the view.
 * loadDetails assembles a request map and sends it through the StockDetailDataSourceImpl model on
 * an IO thread. The response, or the error message, goes to the view on the main thread.
 */
package com.wellatra.smallstoregoods.stock.presenter;

import com.wellatra.base.vo.SortVO;
import com.wellatra.smallstoregoods.stock.contract.GoodsStockDetailListContract$Presenter;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailDataVO;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListUtils;
import unnamed.MvpSubscriber;
import unnamed.StockDetailDataSourceImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GoodsStockDetailListPresenter extends GoodsStockDetailListContract$Presenter {

    public GoodsStockDetailListPresenter() {
        // The model field comes from the base presenter and must be set before loadDetails runs.
        model = new StockDetailDataSourceImpl();
    }

    public void loadDetails(Long productId, int pageNum, CategoryVO categoryVO, String storeName) {
        Map<String, Object> body = new HashMap<>();
        // 分页信息
        body.put("pageIndex", pageNum);
        // Page size is fixed at 10; pageNum is passed through unchanged.
        body.put("pageSize", 10);
        // 查询参数
        Map<String, Object> queryParameter = new HashMap<>();
        queryParameter.put("productId", productId);
        // If ListUtils finds the store name empty, the storeName key is left out. For example,
        // loadDetails(5, 1, null, "") sends queryParameter {productId=5} and no orderBy.
        if (!ListUtils.isEmpty(storeName)) {
            queryParameter.put("storeName", storeName);
        }
        body.put("queryParameter", queryParameter);
        // 排序
        if (categoryVO != null) {
            // The category sets the sort: its code becomes the field and its sort value the sort
            // of a single-entry orderBy list.
            List<SortVO> orderBy = new ArrayList<>();
            SortVO sortVO = new SortVO();
            sortVO.setField(categoryVO.getCode());
            sortVO.setSort(categoryVO.getSort());
            orderBy.add(sortVO);
            body.put("orderBy", orderBy);
        }
        model.queryStockDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GoodsStockDetailDataVO>(view) {
            @Override
            public void onSuccess(GoodsStockDetailDataVO response) {
                GoodsStockDetailListPresenter.this.view.showDetailData(response);
            }

            @Override
            public void onFailure(Throwable ex) {
                // Only the exception's message reaches the view.
                GoodsStockDetailListPresenter.this.view.showError(ex.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

}
