/*
 * Tells whether the order may be committed and lists the reasons it cannot.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CommitOrderSwitchesVO extends BaseVO {
    public Boolean enableCommit;
    public List<UnableFactorListVO> unableFactorList;

    /**
     * Returns a Boolean, so using the result directly in a condition throws if the value is null.
     */
    public Boolean getEnableCommit() {
        return enableCommit;
    }
}
