package unnamed;

import com.wellatra.smallstoremarket.coupon.vo.CouponDetailsVo;

/**
 * 编辑优惠券页面；presenter 的 show* 回调转到页面的 on* 实现
 */
public interface CouponEditView extends MvpView {

    void onDetailsLoaded(CouponDetailsVo couponDetailsVo);

    void onSaveResult(Boolean success);

    default void showCouponDetail(CouponDetailsVo couponDetailsVo) {
        onDetailsLoaded(couponDetailsVo);
    }

    default void showSaveResult(boolean success) {
        onSaveResult(success);
    }
}
