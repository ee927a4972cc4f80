/*
 * Shared by the refuse, refund-again and transfer-refund answers. success is boxed, so it can be
 * null.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class RefuseRightsResponseVo extends BaseVO {
    public Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
