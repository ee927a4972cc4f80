package unnamed;

import com.wellatra.smallstoremarket.coupon.requestvo.CouponDeleteParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponListParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponStockParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDeleteVo;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Coupon data source. Each method returns a Flowable of its result type.
 */
public abstract class CouponRepository extends RepositoryBase {
    /**
     * 列表优惠券
     */
    public abstract Flowable<CouponListVo> listCoupons(CouponListParam param);

    /**
     * 删除优惠券
     */
    public abstract Flowable<CouponDeleteVo> deleteCoupon(CouponDeleteParam couponInfoVO);

    /**
     * 优惠券库存查询
     */
    public abstract Flowable getCouponStock(CouponStockParam couponStockParam);
}
