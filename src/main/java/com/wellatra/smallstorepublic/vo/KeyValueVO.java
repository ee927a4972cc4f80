/*
 * A key and value pair for a list row, with a flag for rows that open another page on tap, a token
 * for that jump and an untyped ext map. The three constructors differ only in how many of these
 * fields they fill.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.Map;

/**
 * Key Value 返回的实体类
 */
public class KeyValueVO extends BaseVO {

    public String key;
    public String value;
    public boolean showArrow;//显示为点击跳转的Item
    public String token;//通过url点击跳转的token

    /**
     * Raw Map, so the types of its keys and values are not checked.
     */
    public Map ext;

    public String getKey() {
        return key;
    }

    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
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

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public KeyValueVO() {
    }

    /**
     * Leaves token and ext null.
     */
    public KeyValueVO(String key, String value, boolean isShowArrow) {
        this.key = key;
        this.value = value;
        this.showArrow = isShowArrow;
    }

    public KeyValueVO(String key, String value, boolean isShowArrow, String token) {
        this.key = key;
        this.value = value;
        this.showArrow = isShowArrow;
        this.token = token;
    }
}
