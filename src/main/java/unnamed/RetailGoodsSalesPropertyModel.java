/*
 * Queries a retail goods' SKU list and updates SKU prices; both go through call with an api name,
 * but send on a RetailGoodsApi built here, not the api that call supplies.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * A retail goods' sales properties (SKUs) and their sale prices.
 */
public class RetailGoodsSalesPropertyModel extends GoodsRemoteClient {

    /**
     * Builds the service on every invocation, so each request gets one from getRetrofitForUrl.
     */
    public RetailGoodsApi retailApi() {
        return getRetrofitForUrl(ApiHosts.baseUrl).create(RetailGoodsApi.class);
    }

    public Flowable<ListPage<SalesPropertyVO>> querySalesProperties(Map<String, Object> param) {
        // The api argument is unused; the page of SKUs arrives as a ListPage.
        return call("XYECommerce.goods.querySalesPropertyList", param, (api, body) -> retailApi().querySalesProperties(body));
    }

    public Flowable<OperationResultDataVO> updateSkuGoodsPrice(Map<String, Object> param) {
        return call("XYECommerce.goods.updateSkuGoodsPrice", param, (api, body) -> retailApi().updateSkuGoodsPrice(body));
    }
}
