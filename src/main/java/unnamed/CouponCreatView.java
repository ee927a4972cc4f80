/*
 * The view the create flow reports to, receiving the created coupon.
 */
package unnamed;

import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;

/**
 * 创建优惠券页面
 */
public interface CouponCreatView extends MvpView {

    void showCreatedCoupon(CreateCouponVo createCouponVo);
}
