/*
 * Declares the three goods calls of the price and stock page, each taking a request parameter map
 * and returning a Flowable of its result.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 改价改库存
 */
public abstract class AlterPriceAndInventoryModel extends GoodsRemoteClient {

    public abstract Flowable<GGoodsVO> getGoods(Map<String, Object> param);

    public abstract Flowable<StockAndPriceVO> getStockAndPrice(Map<String, Object> param);

    public abstract Flowable<Object> saveSkuPriceAndStock(Map<String, Object> param);
}
