/*
 * Mutable string triple for one key-value display row. This class only stores type; any dialing or
 * other behaviour for a type belongs to the view that renders it.
 */
package com.wellatra.base.vo.keyvalue;

import com.wellatra.base.vo.BaseVO;

/**
 * 一组键值展示数据；type 为 "tel" 时值可拨打
 */
public class BasicKeyValue extends BaseVO {
    public String key;
    public String value;
    public String type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
