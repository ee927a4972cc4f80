/*
 * Each call packs its arguments into a map and wraps it with buildApiRequestBody under a named
 * remote operation. It then sends the body through tradeApi and unwraps the response into a
 * Flowable. Both flag methods use the same tradeApi().addRightsFlag call and differ only in the
 * operation name and the parameters.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 售后：拒绝退款页的维权详情、逐条或批量拒绝（带拒绝原因）、订单的售后标记。
 */
public class DisagreeRightsRepository extends DisagreeRightsApi {
    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlag(long orderId, String orderNo, int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderNo", orderNo);
        params.put("flag", flag);
        return unwrap(tradeApi().addRightsFlag(buildApiRequestBody("XYECommerce.rights.addRightsFlag", params)));
    }

    /**
     * 批量拒绝：每条带 id、refusedReason、cancelType。
     */
    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlags(List rightList) {
        Map<String, Object> params = new HashMap<>();
        // The list is sent as given under rightsList.
        params.put("rightsList", rightList);
        return unwrap(tradeApi().addRightsFlag(buildApiRequestBody("XYECommerce.rights.batchRefuseRights", params)));
    }

    @Override
    public Flowable<DisagreeDetailsVO> queryDisagreeDetails(long rightsNo, long orderId) {
        Map<String, Object> params = new HashMap<>();
        // rightsNo is sent under the key rightsId and orderId under the key orderNo.
        params.put("rightsId", rightsNo);
        params.put("orderNo", orderId);
        return unwrap(tradeApi().queryDisagreeDetails(buildApiRequestBody("XYECommerce.rights.queryRefuseDetail", params)));
    }
}
