/*
 * Builds a request body for ECApp.billing.queryHotSearch from the parameters, posts it through
 * tradeApi, and returns the call passed through unwrap.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public class HotSearchModelImpl extends HotSearchModel {
    @Override
    public Flowable<HotSearchDataVO> loadHotSearch(Map<String, Object> params) {
        return unwrap(tradeApi().queryHotSearch(buildApiRequestBody("ECApp.billing.queryHotSearch", params)));
    }
}
