/*
 * View contract for a coupon list screen, extending MvpView. Three of its four callbacks carry a
 * requestType that identifies which request they answer.
 */
package unnamed;

import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

public interface CouponListView extends MvpView {
    /**
     * 处理优惠券列表加载结果
     */
    void showLoadResult(boolean result, String message, int requestType);

    /**
     * 处理优惠券列表加载结果
     */
    void showPageState(boolean isSuccess, int type, int requestType);

    /**
     * 处理优惠券列表加载逻辑
     */
    void showCouponList(CouponListVo couponList);

    void showErrorMessage(String message, int requestType);
}
