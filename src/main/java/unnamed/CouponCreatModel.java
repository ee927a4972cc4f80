/*
 * Abstract source of the create-coupon call, returning the created coupon as a Flowable for
 * implementations to fill in.
 */
package unnamed;

import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;
import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 创建优惠券
 */
public abstract class CouponCreatModel extends RepositoryBase {

    public abstract Flowable<CreateCouponVo> createCoupon(CreateCouponParam param);
}
