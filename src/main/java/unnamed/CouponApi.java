/*
 * Abstract contract for coupon operations: operating on, ending, listing, adding and updating
 * coupon activities. Each takes one request object and returns a Flowable, with Boolean results
 * except the list of actions.
 */
package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.EndCouponActiveParam;
import com.wellatra.livestreamingsdk.player.requestvo.OperateCouponParm;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateCouponParam;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import io.reactivex.rxjava3.core.Flowable;

public abstract class CouponApi extends StoreIdRequestInterceptor {
    /**
     * Takes an OperateCouponParm and yields a Boolean, like the other write calls.
     */
    public abstract Flowable<Boolean> operateCoupon(OperateCouponParm param);

    //结束优惠活动
    public abstract Flowable<Boolean> endCouponActive(EndCouponActiveParam param);

    //展示可添加的优惠券列表
    public abstract Flowable<CouponActionsData> getCouponActions(CouponActionParam param);

    // 添加送优惠券的优惠活动
    public abstract Flowable<Boolean> addSendCoupon(AddSendCouponActParam param);

    //保存用户修改后的优惠券配置
    public abstract Flowable<Boolean> updateCoupon(UpdateCouponParam param);

}
