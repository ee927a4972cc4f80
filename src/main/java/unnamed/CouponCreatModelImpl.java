/*
 * Wraps the parameters in a signed request named ECApp.coupon.createCoupon and posts it through
 * MarketCouponApi at HostConfig.apiHost. transformResponse then turns the reply into the created
 * coupon.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;
import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;

import io.reactivex.rxjava3.core.Flowable;

public class CouponCreatModelImpl extends CouponCreatModel {

    @Override
    public Flowable<CreateCouponVo> createCoupon(CreateCouponParam param) {
        BaseRequest<CreateCouponParam> request = createRequest(param);
        request.setAppApiName("ECApp.coupon.createCoupon");
        return transformResponse(createService(HostConfig.apiHost, MarketCouponApi.class).createCoupon(request.getSign(), request));
    }
}
