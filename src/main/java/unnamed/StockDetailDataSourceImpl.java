/*
 * Queries one page of a product's stock per store. The params go into a request body under the
 * paged store-stock API name, and unwrap yields the reply's data.
 */
package unnamed;

import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 一个商品在各门店的库存，一页一页地查。
 */
public class StockDetailDataSourceImpl extends StockDetailDataSource {
    @Override
    public Flowable<GoodsStockDetailDataVO> queryStockDetail(Map<String, Object> params) {
        return unwrap(createRetrofit(ApiHosts.baseUrl).create(GoodsStockApi.class)
                .queryStockDetail(createRequestBody("XYECommerce.stock.queryStoreStockListWithPage", params)));
    }
}
