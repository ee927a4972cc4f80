/*
 * Plain holder for one dialog list entry: a display name, a code and a hint text, filled through
 * the setters by the static create methods.
 */
package com.wellatra.base.widget.dialog.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 弹出框列表项
 */
public class ItemVO extends BaseVO {
    public String name;
    public String hintText;
    public String code;

    /**
     * The two-argument form passes an empty string as the hint, so hintText is not null when this
     * overload is used.
     */
    public static ItemVO create(String name, String code) {
        return create(name, code, "");
    }

    public static ItemVO create(String name, String code, String hintText) {
        ItemVO vo = new ItemVO();
        vo.setName(name);
        vo.setCode(code);
        vo.setHintText(hintText);
        return vo;
    }

    public String getCode() {
        return code;
    }

    public String getHintText() {
        return hintText;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setName(String name) {
        this.name = name;
    }
}
