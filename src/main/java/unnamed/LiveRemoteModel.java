package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.EndCouponActiveParam;
import com.wellatra.livestreamingsdk.player.requestvo.OperateCouponParm;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateCouponParam;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The coupon calls of a live room: list the room's coupons, hand one out, end one, change its
 * count, add one.
 */
public abstract class LiveRemoteModel extends LiveBaseRepository {
    public abstract Flowable<CouponActionsData> getRoomCouponList(CouponActionParam param);

    public abstract Flowable<Boolean> sendCoupon(OperateCouponParm param);

    public abstract Flowable<Boolean> stopCouponActive(EndCouponActiveParam param);

    public abstract Flowable<Boolean> updateCouponActMsg(UpdateCouponParam param);

    public abstract Flowable<Boolean> addRoomCoupon(AddSendCouponActParam param);
}
