/*
 * A display tag with text, text, background and border colours, a priority, a numeric type and
 * small, medium and large background image URLs. Every getter and setter reads or writes its
 * public field directly, with no conversion and no defaults.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

public class TagVO extends BaseVO {
    /**
     * type and priority are boxed Integers, so either may be null when not set.
     */
    public Integer type;
    public String text;// 显示文本
    /**
     * Colours are kept as strings and are not parsed or checked here.
     */
    public String textColor;// 文本字体颜色
    public String backgroundColor;// 背景颜色
    /**
     * Nothing in this class sorts by priority, so callers must compare it themselves and handle
     * null.
     */
    public Integer priority;// 显示优先级
    public String  borderColor;//标签的边框色
    /**
     * Each of the three background image URLs may be null on its own.
     */
    public String smallBackgroundImgUrl; //小图标
    public String mediumBackgroundImgUrl; // 中图标
    public String largeBackgroundImgUrl;// 大图标
    public Integer getType() {
        return type;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getTextColor() {
        return textColor;
    }
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
    public String getBackgroundColor() {
        return backgroundColor;
    }
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    public String getBorderColor() {
        return borderColor;
    }
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
    public Integer getPriority() {
        return priority;
    }
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    public String getSmallBackgroundImgUrl() {
        return smallBackgroundImgUrl;
    }
    public void setSmallBackgroundImgUrl(String smallBackgroundImgUrl) {
        this.smallBackgroundImgUrl = smallBackgroundImgUrl;
    }
    public String getMediumBackgroundImgUrl() {
        return mediumBackgroundImgUrl;
    }
    public void setMediumBackgroundImgUrl(String mediumBackgroundImgUrl) {
        this.mediumBackgroundImgUrl = mediumBackgroundImgUrl;
    }
    public String getLargeBackgroundImgUrl() {
        return largeBackgroundImgUrl;
    }
    public void setLargeBackgroundImgUrl(String largeBackgroundImgUrl) {
        this.largeBackgroundImgUrl = largeBackgroundImgUrl;
    }
}
