package unnamed;

import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

/**
 * The coupons a live session can hand out: a page loaded, or the page that failed.
 */
public interface LiveCouponListView extends MvpView {
    void onCouponsLoaded(PagedResponse<CouponResp> pageData);

    void onLoadError(String errors, int pageNum);
}
