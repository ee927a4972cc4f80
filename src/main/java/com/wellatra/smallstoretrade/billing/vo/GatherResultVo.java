/*
 * Wraps a list of nested key-value entries, the same type that ImageStyleView.setData shows one
 * of.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.util.List;

public class GatherResultVo extends BaseVO {
    public List<NestWrapKeyValue> keyValues;

    public List<NestWrapKeyValue> getKeyValues() {
        return keyValues;
    }
}
