/*
 * The answer to confirming an offline refund; success stays false unless it is set.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class OfflineRefundResponseVo extends BaseVO {
    public boolean success;

    public boolean getSuccess() {
        return success;
    }
}
