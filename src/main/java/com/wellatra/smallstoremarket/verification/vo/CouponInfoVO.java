/*
 * Coupon details come as a list of WrapKeyValue entries rather than named fields; the getter and
 * setter only expose that list.
 */
package com.wellatra.smallstoremarket.verification.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import java.util.List;

public class CouponInfoVO extends BaseVO {
    public List<WrapKeyValue> keyValues;

    public List<WrapKeyValue> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(List<WrapKeyValue> keyValues) {
        this.keyValues = keyValues;
    }
}
