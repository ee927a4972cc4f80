/*
 * Presenter contract for loading and saving a goods' SKU prices and stock by goods id.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.List;

import unnamed.AlterPriceAndInventoryModel;
import unnamed.AlterPriceAndInventoryView;

public abstract class AlterPriceAndInventoryContract$Presenter extends AbsBasePresenter<AlterPriceAndInventoryModel, AlterPriceAndInventoryView> {

    public abstract void loadGoods(Long goodsId, boolean needFeeRate);

    public abstract void loadStockAndPrice(Long goodsId, boolean needFeeRate);

    /**
     * The list element type is Object, so subclasses must check what they receive.
     */
    public abstract void saveSkuPriceAndStock(Long goodsId, List<Object> list);
}
