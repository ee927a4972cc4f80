/*
 * Runs the self-pickup query by posting a request body named for the billing site query through
 * the trade API, then unwrapping the result to the info object.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;

import java.util.Map;

import io.reactivex.Flowable;

public class SelfGetRepository extends SelfGetModel {
    @Override
    public Flowable<SelfGetInfoVO> submitSelfGet(Map<String, Object> params) {
        return unwrap(tradeApi().querySelfPickupSite(buildApiRequestBody("ECApp.billing.querySelfPickupSite", params)));
    }
}
