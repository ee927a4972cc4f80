/*
 * Declares one abstract query that takes a parameter map and returns a Flowable of goods stock
 * detail data.
 */
package unnamed;

import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public abstract class StockDetailDataSource extends CommonParamsAppender {
    /**
     * 查询商品库存详情
     */
    public abstract Flowable<GoodsStockDetailDataVO> queryStockDetail(Map<String, Object> params);

}
