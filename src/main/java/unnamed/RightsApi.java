package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;

/**
 * Rights actions keyed by rightsId. Each returns an RxFlow of its own response type. What type
 * means in agreeRights and offlineRefund is up to the implementation.
 */
public abstract class RightsApi extends CommonParamsAppender {
    public abstract RxFlow<RightsConfirmDeliveryGoodsResponseVo> confirmDeliveryGoods(long rightsId);

    public abstract RxFlow<AgreeRightsResponseVo> agreeRights(long rightsId, int type);

    public abstract RxFlow<RefuseRightsResponseVo> refuseRights(long rightsId);

    public abstract RxFlow<OfflineRefundResponseVo> offlineRefund(long rightsId, int type);

    public abstract RxFlow<RefuseRightsResponseVo> rejectRights(long rightsId);

    public abstract RxFlow<RefuseRightsResponseVo> cancelRightsRefuse(long rightsId);

}
