/*
 * An empty value object: it extends BaseVO and declares no members.
 */
package com.wellatra.smallstoremarket.coupon.vo;

import com.wellatra.base.vo.BaseVO;

public class CreateCouponVo extends BaseVO {
}
