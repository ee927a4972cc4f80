/*
 * Fetches the guide goods list by passing the API name ECApp.guideGoods.queryGoodsList and the
 * parameter map to call. The lambda posts the built body through GuideGoodsApi at
 * ApiHosts.baseUrl.
 */
package unnamed;

import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The guide goods list on the merchant gateway.
 */
public class GuideGoodsListModelImpl extends GuideGoodsListModel {

    @Override
    public Flowable<GuideGoodsDataVO> getGoodsList(Map<String, Object> param) {
        return call("ECApp.guideGoods.queryGoodsList", param,
                (api, body) -> getRetrofitForUrl(ApiHosts.baseUrl).create(GuideGoodsApi.class).queryGoodsList(body));
    }
}
