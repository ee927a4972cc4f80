/*
 * Loads the spread data by passing the API name ECApp.guideGoods.querySpreadGoods and the
 * parameter map to call. The lambda posts the resulting body through GuideGoodsApi at
 * ApiHosts.baseUrl.
 */
package unnamed;

import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * A guide goods' spread links on the merchant gateway.
 */
public class GuideGoodsPosterModelImpl extends GuideGoodsPosterModel {

    @Override
    public Flowable<GuideSpreadGoodsVO> getSpreadGoods(Map<String, Object> param) {
        return call("ECApp.guideGoods.querySpreadGoods", param,
                (api, body) -> getRetrofitForUrl(ApiHosts.baseUrl).create(GuideGoodsApi.class).querySpreadGoods(body));
    }
}
