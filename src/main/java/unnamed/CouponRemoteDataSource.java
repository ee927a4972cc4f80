/*
 * Remote side of the live-room coupon operations. Each method wraps its parameter object in a
 * BaseRequest through buildRequest and sets the API name. It then calls the matching ApiService2
 * method for LiveHostConfig.apiHost with the request's signature and the request, and passes the
 * returned Flowable through handleResult. The five methods differ only in the API name and the
 * service method they call.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.EndCouponActiveParam;
import com.wellatra.livestreamingsdk.player.requestvo.OperateCouponParm;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateCouponParam;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import io.reactivex.rxjava3.core.Flowable;

public class CouponRemoteDataSource extends LiveRemoteModel {

    @Override
    public Flowable<CouponActionsData> getRoomCouponList(CouponActionParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.coupon.roomCouponList");
        // getSign is read after setAppApiName, so the API name is already on the request when the
        // signature is taken.
        return handleResult(createService(LiveHostConfig.apiHost, ApiService2.class).roomCouponList(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> sendCoupon(OperateCouponParm param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.coupon.sendCoupon");
        // The coupon list call yields CouponActionsData. This call and the other write operations
        // yield a Boolean through the same handleResult step.
        return handleResult(createService(LiveHostConfig.apiHost, ApiService2.class).sendCoupon(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> stopCouponActive(EndCouponActiveParam param) {
        BaseRequest request = buildRequest(param);
        // The API name strings are sent exactly as written, including their mixed dot-separated
        // forms.
        request.setAppApiName("WMLive.coupon.stop.coupon.active");
        return handleResult(createService(LiveHostConfig.apiHost, ApiService2.class).stopCouponActive(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> updateCouponActMsg(UpdateCouponParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.update.Coupon.ActMsg");
        return handleResult(createService(LiveHostConfig.apiHost, ApiService2.class).updateCouponActMsg(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> addRoomCoupon(AddSendCouponActParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.coupon.addRoomCoupon");
        return handleResult(createService(LiveHostConfig.apiHost, ApiService2.class).addRoomCoupon(request.getSign(), request));
    }
}
