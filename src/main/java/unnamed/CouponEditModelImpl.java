/*
 * Implements both calls the same way. The param is wrapped by createRequest and the request is
 * named with its server method. The signed request is then posted through a new MarketCouponApi
 * service at HostConfig.apiHost, and transformResponse unwraps the reply.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponDetailParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponEditParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDetailsVo;

import io.reactivex.rxjava3.core.Flowable;

public class CouponEditModelImpl extends CouponEditModel {

    @Override
    public Flowable<CouponDetailsVo> getCouponDetail(CouponDetailParam param) {
        BaseRequest<CouponDetailParam> request = createRequest(param);
        request.setAppApiName("ECApp.coupon.queryCouponDetail");
        return transformResponse(createService(HostConfig.apiHost, MarketCouponApi.class).getCouponDetail(request.getSign(), request));
    }

    @Override
    public Flowable<Object> saveCoupon(CouponEditParam param) {
        BaseRequest<CouponEditParam> request = createRequest(param);
        // Only the API name and the service method differ from the detail call.
        request.setAppApiName("ECApp.coupon.updateCoupon");
        return transformResponse(createService(HostConfig.apiHost, MarketCouponApi.class).saveCoupon(request.getSign(), request));
    }
}
