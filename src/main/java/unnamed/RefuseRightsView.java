/*
 * MVP view contract that receives the response to refusing a rights return request.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

/**
 * <p>拒绝权益退货申请</p>
 */
public interface RefuseRightsView extends MvpView {
    void showRefuseRightsResult(RefuseRightsResponseVo responseVo);
}
