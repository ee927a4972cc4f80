/*
 * Carries one activity group of an offline cart response: its rule, the goods it applies to, the
 * gifts it sends and two status values. The getters for the rule and both goods lists create an
 * empty object on first read when the field is null and keep it, so callers can add to what they
 * get back. A setter may store null again, and the next read replaces it with a fresh empty one.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class ActivityGroupListVO extends BaseVO {
    public ActivityRuleVO activityRule;
    public Long createTime;
    /**
     * A primitive, so it reads 0 when never set, whereas sendGiftStatus is boxed and stays null
     * until set.
     */
    public int enjoyDiscountStatus;
    public List<GoodsListResponseVO> giftGoodsList;
    public List<GoodsListResponseVO> goodsList;
    public Integer sendGiftStatus;

    public ActivityRuleVO getActivityRule() {
        if (this.activityRule == null) {
            this.activityRule = new ActivityRuleVO();
        }
        return this.activityRule;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public int getEnjoyDiscountStatus() {
        return this.enjoyDiscountStatus;
    }

    public List<GoodsListResponseVO> getGiftGoodsList() {
        if (this.giftGoodsList == null) {
            this.giftGoodsList = new ArrayList();
        }
        return this.giftGoodsList;
    }

    public List<GoodsListResponseVO> getGoodsList() {
        if (this.goodsList == null) {
            this.goodsList = new ArrayList();
        }
        return this.goodsList;
    }

    public Integer getSendGiftStatus() {
        return this.sendGiftStatus;
    }

    public void setActivityRule(ActivityRuleVO activityRuleVO) {
        this.activityRule = activityRuleVO;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEnjoyDiscountStatus(int enjoyDiscountStatus) {
        this.enjoyDiscountStatus = enjoyDiscountStatus;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getGiftGoodsList.
     */
    public void setGiftGoodsList(List<GoodsListResponseVO> giftGoodsList) {
        this.giftGoodsList = giftGoodsList;
    }

    public void setGoodsList(List<GoodsListResponseVO> goodsList) {
        this.goodsList = goodsList;
    }

    public void setSendGiftStatus(Integer sendGiftStatus) {
        this.sendGiftStatus = sendGiftStatus;
    }
}
