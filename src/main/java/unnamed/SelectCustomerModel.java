/*
 * Abstract customer lookup model: subclasses supply the VIP detail query and the offline member
 * status check, both driven by loose parameter maps and answered through Flowables.
 */
package unnamed;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收银客户：按手机号或会员码查询客户，并校验线下会员状态。
 */
public abstract class SelectCustomerModel extends CommonParamsAppender {
    public abstract Flowable<VipDetailsVO> getVipDetails(Map<String, Object> params);

    public abstract Flowable<OfflineMemberStatusCheckVO> checkOfflineMemberStatus(Map<String, Object> params);

    /**
     * Gives the same result as getVipDetails, whose subclass override does the actual work.
     */
    public Flowable<VipDetailsVO> queryVipDetails(Map<String, Object> params) {
        return getVipDetails(params);
    }
}
