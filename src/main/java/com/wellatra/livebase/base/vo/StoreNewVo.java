/*
 * Describes a store in its newer form: a privilege type, a vid name and status, and a nested
 * BasicInfoBean with the bos, product and vid ids. The outer class and the nested bean both expose
 * plain getters and setters. basicInfo stays null until assigned, so code that reads it must check
 * for null first.
 */
package com.wellatra.livebase.base.vo;

import com.wellatra.base.vo.BaseVO;

import java.io.Serializable;

/**
 * 新的门店Vo
 */
public class StoreNewVo extends BaseVO {

    /**
     * 版本权限/门店状态
     */
    public int privilegeType;

    /**
     * 权限名称
     */
    public String vidName;
    /**
     * 绑定vid后返回，未绑定时，为空
     */
    public Integer vidStat;

    public BasicInfoBean basicInfo;


    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getVidName() {
        return vidName;
    }

    public void setVidName(String vidName) {
        this.vidName = vidName;
    }

    public Integer getVidStat() {
        return vidStat;
    }

    public void setVidStat(Integer vidStat) {
        this.vidStat = vidStat;
    }

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;
    }

    /**
     * Static, so an instance needs no enclosing StoreNewVo; it implements Serializable, and its
     * Long and Integer fields are themselves Serializable.
     */
    public static class BasicInfoBean implements Serializable {
        /**
         * 对应其他系统中的bosId
         */
        public Long bosId;
        /**
         * All ids here are boxed, so each one is null until set, not 0.
         */
        public Long productId;
        public Long productInstanceId;
        public Long productVersionId;

        public Long vid;

        /**
         * vidType is an Integer, so null and 0 are different states.
         */
        public Integer vidType;

        public Long getBosId() {
            return bosId;
        }

        public void setBosId(Long bosId) {
            this.bosId = bosId;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public Long getProductInstanceId() {
            return productInstanceId;
        }

        public void setProductInstanceId(Long productInstanceId) {
            this.productInstanceId = productInstanceId;
        }

        public Long getProductVersionId() {
            return productVersionId;
        }

        public void setProductVersionId(Long productVersionId) {
            this.productVersionId = productVersionId;
        }

        public Long getVid() {
            return vid;
        }

        public void setVid(Long vid) {
            this.vid = vid;
        }

        public Integer getVidType() {
            return vidType;
        }

        public void setVidType(Integer vidType) {
            this.vidType = vidType;
        }
    }
}
