/*
 * Collects the discounts chosen for an order update: coupons and coupon codes in two separate
 * lists, plus one whole-order reduction. Both lists start null and are created on the first add,
 * and removeAllCouponsAndCodes sets them back to null. After that reset the next add starts a
 * fresh list.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class DiscountInfoRequestVO extends BaseVO {
    public List<UsedCouponCodeRequestVO> usedCouponCodeList;
    public List<UsedCouponCodeRequestVO> usedCouponList;
    public UsedEntireOrderDiscountInfoRequestVO usedEntireOrderDiscountInfo;

    public void setUsedEntireOrderDiscountInfo(UsedEntireOrderDiscountInfoRequestVO usedEntireOrderDiscountInfo) {
        this.usedEntireOrderDiscountInfo = usedEntireOrderDiscountInfo;
    }

    /**
     * Creates the list on the first call. Duplicates are not checked, so adding the same coupon
     * twice stores it twice.
     */
    public void add2Coupons(UsedCouponCodeRequestVO coupon) {
        if (usedCouponList == null) {
            usedCouponList = new ArrayList<>();
        }
        usedCouponList.add(coupon);
    }

    public void add2CouponCodes(UsedCouponCodeRequestVO code) {
        if (usedCouponCodeList == null) {
            usedCouponCodeList = new ArrayList<>();
        }
        usedCouponCodeList.add(code);
    }

    /**
     * Resets both lists to null rather than emptying them. The whole-order discount in
     * usedEntireOrderDiscountInfo is left untouched.
     */
    public void removeAllCouponsAndCodes() {
        usedCouponList = null;
        usedCouponCodeList = null;
    }
}
