/*
 * Serializable menu entry built in one step: the constructor sets all four values, which the
 * getters return unchanged; with no setters, only the public fields allow later changes.
 */
package com.comm.log.vo;

import java.io.Serializable;

/**
 * 调试工具菜单的一项：名称、类型（决定点击后的去向）与图标
 */
public class LogFunctionVO implements Serializable {

    public long id;
    public String name;
    public int type;
    public int resId;

    public LogFunctionVO(long id, String name, int type, int resId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.resId = resId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }
}
