/*
 * Pairs a display name with a value of any type; callers must cast value back to whatever type
 * they stored.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

public class OrderScreenTabItemVO extends BaseVO {
    public Object value;
    public String name;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
