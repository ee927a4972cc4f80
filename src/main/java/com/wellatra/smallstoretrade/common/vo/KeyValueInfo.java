/*
 * Wraps a list of NestWrapKeyValue entries; it is null until assigned.
 */
package com.wellatra.smallstoretrade.common.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.util.List;

public class KeyValueInfo extends BaseVO {
    public List<NestWrapKeyValue> keyValues;

    public List<NestWrapKeyValue> getKeyValues() {
        return keyValues;
    }
}
