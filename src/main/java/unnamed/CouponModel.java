package unnamed;

import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.req.CouponLiveListParam;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The shop's coupons a live session can hand out.
 */
public abstract class CouponModel extends LiveBaseRepository {
    public abstract Flowable<PagedResponse<CouponResp>> queryCoupons(CouponLiveListParam param);
}
