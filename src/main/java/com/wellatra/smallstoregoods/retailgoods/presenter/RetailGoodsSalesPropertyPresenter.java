/*
 * Reads the SKU rows of one goods a page at a time and writes new sale prices back, each through
 * its own model call whose result goes to the view. The page query passes pageIndex as given,
 * unlike the goods list, which sends an item offset. Price updates set the subscriber's loading
 * flag and report through onPriceUpdated or onError.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsSalesPropertyContract$Presenter;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;
import com.wellatra.smallstoregoods.retailgoods.vo.UpdateSkuGoodsPriceVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RetailGoodsSalesPropertyModel;

/**
 * The detail's sales properties: one page of the goods' SKUs (20 a page), and new sale prices.
 */
public class RetailGoodsSalesPropertyPresenter extends RetailGoodsSalesPropertyContract$Presenter {

    public RetailGoodsSalesPropertyPresenter() {
        model = new RetailGoodsSalesPropertyModel();
    }

    public void querySalesProperties(Long goodsId, int pageIndex) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("pageIndex", pageIndex);
        // The size is fixed in this call, so the view cannot ask for a different page size.
        param.put("pageSize", 20);
        model.querySalesProperties(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<ListPage<SalesPropertyVO>>(view) {
            @Override
            public void onSuccess(ListPage<SalesPropertyVO> page) {
                RetailGoodsSalesPropertyPresenter.this.view.showSalesProperties(page);
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsSalesPropertyPresenter.this.view.showError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

    /**
     * Every SKU in skuList goes with the single goodsId in one request, so a failure reaches the
     * view as one message for the whole list.
     */
    public void updateSkuGoodsPrice(Long goodsId, List<UpdateSkuGoodsPriceVO> skuList) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("skuList", skuList);
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {
            @Override
            public void onSuccess(OperationResultDataVO result) {
                RetailGoodsSalesPropertyPresenter.this.view.onPriceUpdated(result);
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsSalesPropertyPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        // Set before createSubscriber, as for the shelf operation, while the page query leaves it
        // unset.
        subscriber.setShowLoading(true);
        model.updateSkuGoodsPrice(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber.createSubscriber());
    }
}
