package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;
import io.reactivex.Flowable;

/**
 * Rights actions keyed by rightsId. Each returns an Flowable of its own response type. What type
 * means in agreeRights and offlineRefund is up to the implementation.
 */
public abstract class RightsApi extends CommonParamsAppender {
    public abstract Flowable<RightsConfirmDeliveryGoodsResponseVo> confirmDeliveryGoods(long rightsId);

    public abstract Flowable<AgreeRightsResponseVo> agreeRights(long rightsId, int type);

    public abstract Flowable<RefuseRightsResponseVo> refuseRights(long rightsId);

    public abstract Flowable<OfflineRefundResponseVo> offlineRefund(long rightsId, int type);

    public abstract Flowable<RefuseRightsResponseVo> rejectRights(long rightsId);

    public abstract Flowable<RefuseRightsResponseVo> cancelRightsRefuse(long rightsId);

}
