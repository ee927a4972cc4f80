/*
 * Sends after-sales list, detail and action requests through the gateway on
 * TradeApiConfig.BASE_URL. Each method builds a body from an api name and the params with
 * buildApiRequestBody, posts it by the RightsListApi method whose answer type fits, and passes the
 * wrapped flow to unwrap, which by its types yields the data itself. The api name, not the
 * Retrofit method, decides what the server does.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsListVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 售后：列表、详情和详情页按钮的操作（XYECommerce.rights.*）。
 */
public class RightsListRepository extends CommonParamsAppender {

    /**
     * Builds a service per call from the shared Retrofit for the trade host.
     */
    public RightsListApi api() {
        return getRetrofitForUrl(TradeApiConfig.BASE_URL).create(RightsListApi.class);
    }

    public Flowable<RightsListVo> queryRightsList(Map<String, Object> params) {
        return unwrap(api().queryRightsList(buildApiRequestBody("XYECommerce.rights.queryRightsList", params)));
    }

    /**
     * The only method that builds its own params: a single rightsId entry, boxed as a Long.
     */
    public Flowable<RightDetailVo> queryRightsDetail(long rightsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("rightsId", rightsId);
        return unwrap(api().queryRightsDetail(buildApiRequestBody("XYECommerce.rights.queryRightsDetail", params)));
    }

    public Flowable<AgreeRightsResponseVo> agreeRights(Map<String, Object> params) {
        return unwrap(api().agreeRights(buildApiRequestBody("XYECommerce.rights.agreeRights", params)));
    }

    public Flowable<OfflineRefundResponseVo> offlineRefund(Map<String, Object> params) {
        return unwrap(api().offlineRefund(buildApiRequestBody("XYECommerce.rights.offlineRefund", params)));
    }

    public Flowable<RightsConfirmDeliveryGoodsResponseVo> confirmDeliveryGoods(Map<String, Object> params) {
        return unwrap(api().confirmDeliveryGoods(buildApiRequestBody("XYECommerce.rights.confirmDeliveryGoods", params)));
    }

    public Flowable<RefuseRightsResponseVo> refuseRights(Map<String, Object> params) {
        return unwrap(api().refuseRights(buildApiRequestBody("XYECommerce.rights.refuseRightsAfterDelivery", params)));
    }

    /**
     * Reuses refuseRights only for its RefuseRightsResponseVo answer type; the
     * XYECommerce.rights.refundAgain name selects the operation.
     */
    public Flowable<RefuseRightsResponseVo> refundAgain(Map<String, Object> params) {
        return unwrap(api().refuseRights(buildApiRequestBody("XYECommerce.rights.refundAgain", params)));
    }

    /**
     * Same pattern: the transferRefund api name rides on the refuseRights declaration.
     */
    public Flowable<RefuseRightsResponseVo> transferRefund(Map<String, Object> params) {
        return unwrap(api().refuseRights(buildApiRequestBody("XYECommerce.rights.transferRefund", params)));
    }
}
