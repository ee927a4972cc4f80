/*
 * Top-level order update request that bundles the confirmation details, the discount choices, the
 * business id, the guide id, a trade track id and a list of activity types left unused. The
 * getters for the confirmation and discount parts create empty objects on first read. Callers can
 * therefore chain calls such as getDiscountInfo().add2Coupons(...) with no null checks. The
 * activity-17 helpers keep that type in the unused list at most once.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class UpdateOrderRequestVO extends BaseVO {
    public ConfirmBizInfoReqRequestVO confirmBizInfoReq;
    public DiscountInfoRequestVO discountInfo;
    public Long ecBizWid;
    public Long guiderId;
    public String tradeTrackId;
    /**
     * Null until addUnusedActivity17 creates it, and removeAllCouponsUnusedActivity sets it back
     * to null.
     */
    public List<Integer> unusedActivityTypeList;

    public Long getEcBizWid() {
        return ecBizWid;
    }

    public String getTradeTrackId() {
        return tradeTrackId;
    }

    public void setConfirmBizInfoReq(ConfirmBizInfoReqRequestVO confirmBizInfoReq) {
        this.confirmBizInfoReq = confirmBizInfoReq;
    }

    public void setDiscountInfo(DiscountInfoRequestVO discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setEcBizWid(Long ecBizWid) {
        this.ecBizWid = ecBizWid;
    }

    public void setGuiderId(Long guiderId) {
        this.guiderId = guiderId;
    }

    public DiscountInfoRequestVO getDiscountInfo() {
        // Creates an empty DiscountInfoRequestVO on first read, so this getter never returns null.
        // After any read, the field itself is no longer null.
        if (discountInfo == null) {
            discountInfo = new DiscountInfoRequestVO();
        }
        return discountInfo;
    }

    public ConfirmBizInfoReqRequestVO getConfirmBizInfoReq() {
        // Same lazy creation as getDiscountInfo: the first read places an empty
        // ConfirmBizInfoReqRequestVO in the field.
        if (confirmBizInfoReq == null) {
            confirmBizInfoReq = new ConfirmBizInfoReqRequestVO();
        }
        return confirmBizInfoReq;
    }

    /**
     * Activity type 17 (buy more, pay less) left out of the cart's offers by the clerk.
     */
    public void removeUnusedActivity17() {
        if (unusedActivityTypeList != null) {
            // Integer.valueOf is needed here. remove(17) with a plain int would call remove(int
            // index) and drop whatever sits at position 17.
            unusedActivityTypeList.remove(Integer.valueOf(17));
        }
    }

    public void addUnusedActivity17() {
        if (unusedActivityTypeList == null) {
            unusedActivityTypeList = new ArrayList<>();
        }
        // contains(17) boxes to Integer and compares by value, so calling this twice still leaves
        // [17] with one entry.
        if (!unusedActivityTypeList.contains(17)) {
            unusedActivityTypeList.add(17);
        }
    }

    /**
     * Drops the whole list, including any other type numbers it holds, not just 17.
     */
    public void removeAllCouponsUnusedActivity() {
        unusedActivityTypeList = null;
    }
}
