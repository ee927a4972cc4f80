/*
 * Request body for a paged coupon-list query. Paging fields come from PagedParam, and this class
 * adds a name filter and a source value.
 */
package com.wellatra.livestreamingsdk.coupon.req;

import com.wellatra.livestreamingsdk.base.model.PagedParam;

/**
 * @Description: 优惠券列表查询请求参数
 */
public class CouponLiveListParam extends PagedParam {

    /**
     * LiveCouponListPresenter never sets this, so list requests built there leave it null.
     */
    public String couponName;

    /**
     * 查询场景
     */
    public int source;

    public String getCouponName() {
        return couponName;
    }

    public int getSource() {
        return source;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
