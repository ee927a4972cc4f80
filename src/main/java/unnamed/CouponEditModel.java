/*
 * Abstract pair of calls for the coupon edit page: load one coupon's details, then save edited
 * fields. The save result is an untyped Object.
 */
package unnamed;

import com.wellatra.smallstoremarket.coupon.requestvo.CouponDetailParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponEditParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDetailsVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 优惠券详情与编辑
 */
public abstract class CouponEditModel extends RepositoryBase {

    public abstract Flowable<CouponDetailsVo> getCouponDetail(CouponDetailParam param);

    public abstract Flowable<Object> saveCoupon(CouponEditParam param);
}
