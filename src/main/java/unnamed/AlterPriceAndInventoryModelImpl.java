/*
 * Implements each goods call by passing a gateway API name, the caller's parameter map and the
 * matching GoodsManageApi method to the inherited call helper.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;

import java.util.Map;

import io.reactivex.Flowable;

public class AlterPriceAndInventoryModelImpl extends AlterPriceAndInventoryModel {

    @Override
    public Flowable<GGoodsVO> getGoods(Map<String, Object> param) {
        return call("ECApp.goods.queryGoods", param, GoodsManageApi::queryGoods);
    }

    @Override
    public Flowable<StockAndPriceVO> getStockAndPrice(Map<String, Object> param) {
        return call("ECApp.goods.queryStockAndPrice", param, GoodsManageApi::queryStockAndPrice);
    }

    @Override
    public Flowable<Object> saveSkuPriceAndStock(Map<String, Object> param) {
        // The save result is typed as Object, so its shape is not checked here.
        return call("ECApp.goods.updateSkuPriceAndStock", param, GoodsManageApi::updateSkuPriceAndStock);
    }
}
