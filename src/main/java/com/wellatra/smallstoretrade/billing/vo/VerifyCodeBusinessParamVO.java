/*
 * Holds a confirm-order key, which has a setter, and a boxed status, which has none.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class VerifyCodeBusinessParamVO extends BaseVO {
    public String confirmOrderKey;
    public Integer status;

    public void setConfirmOrderKey(String confirmOrderKey) {
        this.confirmOrderKey = confirmOrderKey;
    }
}
