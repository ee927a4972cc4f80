/*
 * Callbacks of the price and stock page. The two default methods forward showStockAndPrice to
 * onStockAndPriceLoaded and showGoods to onSaveSuccess, so implementers override only the abstract
 * ones.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;

/**
 * 改价改库存页面
 */
public interface AlterPriceAndInventoryView extends MvpView {

    void onStockAndPriceLoaded(StockAndPriceVO priceAndInventory);

    void onError(String errorMsg);

    void onSuccess();

    void onSaveSuccess(GGoodsVO goods);

    void showMessage(String msg);

    default void showStockAndPrice(StockAndPriceVO priceAndInventory) {
        onStockAndPriceLoaded(priceAndInventory);
    }

    default void showGoods(GGoodsVO goods) {
        onSaveSuccess(goods);
    }
}
