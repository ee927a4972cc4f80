/*
 * Describes one goods line for an order request: goods and SKU ids, quantity, the chosen activity
 * id and type, and activity choices. Reads go through getters, and only the activity fields have
 * setters. The quantity getter turns an unset value into 0.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityChooseInfoVO;

import java.util.List;

public class GoodsListRequestVO extends BaseVO {
    public List<ActivityChooseInfoVO> activityChooseInfo;
    public Long goodsId;
    public Long skuId;
    /**
     * Boxed, so it can be null, but getBuyNum never returns null.
     */
    public Integer buyNum;
    public Long activityId;
    public Integer activityType;

    /**
     * Returns the stored list itself, so changes made to it by the caller change this object too.
     */
    public List<ActivityChooseInfoVO> getActivityChooseInfo() {
        return activityChooseInfo;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public Long getSkuId() {
        return skuId;
    }

    /**
     * Unboxes with 0 for null, so an unset quantity reads as 0 instead of throwing. For example,
     * null gives 0 and 3 gives 3.
     */
    public int getBuyNum() {
        return buyNum == null ? 0 : buyNum;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
