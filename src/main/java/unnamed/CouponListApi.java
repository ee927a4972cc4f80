/*
 * Declares two coupon lookups for subclasses to implement, each returning a Flowable: a paged
 * CouponResp list requested with a CouponLiveListParam, and the coupon types for a
 * LiveNewBaseParam as an ArrayList.
 */
package unnamed;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livecore.coupon.req.CouponLiveListParam;
import com.wellatra.livecore.coupon.resp.CouponResp;
import com.wellatra.livecore.coupon.resp.CouponTypeVo;

import java.util.ArrayList;
import io.reactivex.rxjava3.core.Flowable;

public abstract class CouponListApi extends BaseApiService {

    /**
     * 针对直播间的优惠券列表
     */
    public abstract Flowable<PagedResponse<CouponResp>> listCoupons(CouponLiveListParam param);

    public abstract Flowable<ArrayList<CouponTypeVo>> listCouponTypes(LiveNewBaseParam param);

}
