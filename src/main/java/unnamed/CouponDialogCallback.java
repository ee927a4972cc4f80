package unnamed;

import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;

/**
 * The live room's coupon dialog: a page of the room's coupons, the result of handing one out
 * (push), of ending one, of raising how many are handed out, and a new coupon added (refresh).
 */
public interface CouponDialogCallback extends MvpView {
    void onCouponsLoaded(CouponActionsData responseVo);

    void onPushResult(boolean result);

    void onEndCouponResult(boolean success);

    void onSendCouponResult(boolean result);

    void startRefresh(boolean useLoading);
}
