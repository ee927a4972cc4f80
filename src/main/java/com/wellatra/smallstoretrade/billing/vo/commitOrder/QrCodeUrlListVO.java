/*
 * Carries one QR code URL string, read through its single getter.
 */
package com.wellatra.smallstoretrade.billing.vo.commitOrder;

import com.wellatra.base.vo.BaseVO;

public class QrCodeUrlListVO extends BaseVO {
    public String qrcodeUrl;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }
}
