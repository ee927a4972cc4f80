/*
 * Loads a goods item and its stock/price data for price-and-inventory editing, and saves edited
 * SKU prices and stock. Each call builds a parameter map and runs the model request on the IO
 * scheduler. It then reports success, or the throwable's message through onError, back to the view
 * on the main thread. Saving first drops SKUs that carry no new value, then derives one operation
 * type for the whole batch.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.contract.AlterPriceAndInventoryContract$Presenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.SkuSaveVO;
import com.wellatra.smallstoregoods.goods.vo.SkuVO;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AlterPriceAndInventoryModel;
import unnamed.AlterPriceAndInventoryModelImpl;
import unnamed.AlterPriceAndInventoryView;
import unnamed.MvpSubscriber;
import unnamed.StringUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AlterPriceAndInventoryPresenter extends AlterPriceAndInventoryContract$Presenter {
    public AlterPriceAndInventoryPresenter() {
        this.model = new AlterPriceAndInventoryModelImpl();
    }

    @Override
    public void loadGoods(Long goodsId, boolean needFeeRate) {
        HashMap hashMap = new HashMap();

        hashMap.put("goodsId", goodsId);
        // The needFeeRate flag is sent as queryProfit, and this request runs without the loading
        // indicator.
        hashMap.put("queryProfit", needFeeRate);

        this.model.getGoods(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new MvpSubscriber<GGoodsVO>(this.view) {
                    public void onFailure(Throwable th) {
                        AlterPriceAndInventoryPresenter.this.view.onError(th.getMessage());
                    }

                    public void onFinish() {

                    }

                    public void onSuccess(GGoodsVO gGoodsVO) {
                        AlterPriceAndInventoryPresenter.this.view.showGoods(gGoodsVO);
                    }
                }).setShowLoading(false).createSubscriber());
    }

    @Override
    public void loadStockAndPrice(Long goodsId, boolean needFeeRate) {
        HashMap hashMap = new HashMap();

        hashMap.put("goodsId", goodsId);
        // The same flag goes under a different key, queryDistributorGoodsStock, and this request
        // shows the loading indicator.
        hashMap.put("queryDistributorGoodsStock", Boolean.valueOf(needFeeRate));

        this.model.getStockAndPrice(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new MvpSubscriber<StockAndPriceVO>(this.view) {
            @Override
            public void onFailure(Throwable th) {
                AlterPriceAndInventoryPresenter.this.view.onError(th.getMessage());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(StockAndPriceVO stockAndPriceVO) {
                AlterPriceAndInventoryPresenter.this.view.showStockAndPrice(stockAndPriceVO);
            }
        }).setShowLoading(true).createSubscriber());
    }

    @Override
    public void saveSkuPriceAndStock(Long long1, List<Object> list) {
        HashMap hashMap = new HashMap();
        hashMap.put("goodsId", long1);
        ArrayList arrayList = new ArrayList();
        //判断可以跳过的sku
        for (SkuVO skuVO : (List<SkuVO>) (List) list) {
            // A SKU is skipped only when both its new price and its new stock are empty. The
            // elements are cast to SkuVO, so every element must be one.
            if (StringUtils.isEmpty(skuVO.newSalePrice) && StringUtils.isEmpty(skuVO.newStockNum)) {
                continue;
            }
            arrayList.add(SkuSaveVO.tranferFromSkuVO(long1, skuVO));
        }
        //判断是否list为空
        if (arrayList.isEmpty()) {
            this.view.showToast(this.view.getViewContext().getString(R.string.eccommon_alter_price_empty));
            return;
        }
        hashMap.put("skuList", arrayList);
        //设置操作类型
        int i = -1;
        // Works out operateType over the batch. It is 2 when entries change only price and 1 when
        // only stock. It becomes 0 as soon as one entry has both, or price and stock changes are
        // mixed across entries. For example, a first entry with only salePrice sets 2, and a
        // second with only editStockNum then hits the i == 2 case and gives 0. It stays -1 only if
        // no entry has salePrice or editStockNum set.
        for (SkuSaveVO skuSaveVO : (List<SkuSaveVO>) arrayList) {
            if ((skuSaveVO.salePrice != null && skuSaveVO.editStockNum != null) || ((skuSaveVO.salePrice != null && i == 1) || ((skuSaveVO.editStockNum != null && i == 2)))) {
                i = 0;
                break;
            } else if (skuSaveVO.salePrice != null) {
                i = 2;
            } else if (skuSaveVO.editStockNum != null) {
                i = 1;
            }
        }
        hashMap.put("operateType", Integer.valueOf(i));

        this.model.saveSkuPriceAndStock(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new MvpSubscriber<Object>(this.view) {
            @Override
            public void onFailure(Throwable th) {
                AlterPriceAndInventoryPresenter.this.view.onError(th.getMessage());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Object obj) {
                AlterPriceAndInventoryPresenter.this.view.onSuccess();
            }
        }).setShowLoading(true).createSubscriber());
    }
}
