/*
 * Holds the rule of one activity group as plain fields: two ids, a type, a tag and rule text, the
 * current and old total prices, a smallest gap and whether the discount is enjoyed. Unlike the
 * other response holders, no getter here fills in a default. Every reference-typed getter can
 * therefore return null, and callers must check before doing BigDecimal arithmetic on the prices
 * or the gap.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

public class ActivityRuleVO extends BaseVO {
    public Long activityId;
    public Integer activityType;
    /**
     * The accessor pair is isEnjoyDiscount() and setIsEnjoyDiscount(boolean). JavaBeans-style
     * introspection derives the property names enjoyDiscount and isEnjoyDiscount from them, so
     * tools that pair getters with setters by name see two properties; keep both names when
     * renaming.
     */
    public boolean isEnjoyDiscount;
    public BigDecimal oldTotalPrice;
    public String ruleContent;
    public Long ruleId;
    public BigDecimal smallestGap;
    public String tag;
    public BigDecimal totalPrice;

    public Long getActivityId() {
        return this.activityId;
    }

    public Integer getActivityType() {
        return this.activityType;
    }

    public BigDecimal getOldTotalPrice() {
        return this.oldTotalPrice;
    }

    public String getRuleContent() {
        return this.ruleContent;
    }

    public Long getRuleId() {
        return this.ruleId;
    }

    public BigDecimal getSmallestGap() {
        return this.smallestGap;
    }

    public String getTag() {
        return this.tag;
    }

    public BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    public boolean isEnjoyDiscount() {
        return this.isEnjoyDiscount;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setIsEnjoyDiscount(boolean isEnjoyDiscount) {
        this.isEnjoyDiscount = isEnjoyDiscount;
    }

    public void setOldTotalPrice(BigDecimal oldTotalPrice) {
        this.oldTotalPrice = oldTotalPrice;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setSmallestGap(BigDecimal smallestGap) {
        this.smallestGap = smallestGap;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
