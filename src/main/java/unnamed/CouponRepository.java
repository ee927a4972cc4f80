package unnamed;

import com.wellatra.smallstoremarket.coupon.requestvo.CouponDeleteParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponListParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponStockParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDeleteVo;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

/**
 * Coupon data source. Each method returns an RxSource of its result type.
 */
public abstract class CouponRepository extends RepositoryBase {
    /**
     * 列表优惠券
     */
    public abstract RxSource<CouponListVo> listCoupons(CouponListParam param);

    /**
     * 删除优惠券
     */
    public abstract RxSource<CouponDeleteVo> deleteCoupon(CouponDeleteParam couponInfoVO);

    /**
     * 优惠券库存查询
     */
    public abstract RxSource getCouponStock(CouponStockParam couponStockParam);
}
