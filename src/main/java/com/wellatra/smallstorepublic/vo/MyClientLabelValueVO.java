/*
 * A label and value entry that can hold nested entries of the same type in subSet, with a type
 * code that marks labels which open a tag customer group page.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

import unnamed.StringUtils;

/**
 * 标签名称值 返回的实体类
 */
public class MyClientLabelValueVO extends BaseVO {

    /**
     * The type value that marks a label as clickable.
     */
    public final static String TYPE_CLICKABLE = "1";//点击跳转到标签客群页面
    public String lable;
    public String value;
    public String type;//1 标签-》跳转标签客群
    public List<MyClientLabelValueVO> subSet;

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        // value is read through StringUtils.convert, while lable and type come back as stored.
        return StringUtils.convert(this.value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<MyClientLabelValueVO> getSubSet() {
        return subSet;
    }

    public void setSubSet(List<MyClientLabelValueVO> subSet) {
        this.subSet = subSet;
    }

}
