/*
 * Holds one primitive long id, read through getQueryWid and zero until set.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class MyClientQrScanVO extends BaseVO {
    public long queryWid;

    public long getQueryWid() {
        return queryWid;
    }
}
