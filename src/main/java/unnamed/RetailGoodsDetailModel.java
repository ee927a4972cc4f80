/*
 * Loads the retail goods detail's base info by sending one api name through the gateway call.
 */
package unnamed;

import com.wellatra.smallstoregoods.retailgoods.vo.RetailGoodsDetailBaseInfoVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The retail goods detail's head: the goods' base info.
 */
public class RetailGoodsDetailModel extends GoodsRemoteClient {

    public Flowable<RetailGoodsDetailBaseInfoVO> queryBaseInfo(Map<String, Object> param) {
        // The lambda ignores the api that call hands it and builds a RetailGoodsApi on
        // ApiHosts.baseUrl, since queryBaseInfo is declared there.
        return call("XYECommerce.goods.queryGoodsBaseInfo", param,
                (api, body) -> getRetrofitForUrl(ApiHosts.baseUrl).create(RetailGoodsApi.class).queryBaseInfo(body));
    }
}
