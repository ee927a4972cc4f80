package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponDeleteParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponListParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponStockParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDeleteVo;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Coupon list, delete and stock calls on the merchant gateway at HostConfig.apiHost.
 */
public class CouponRepositoryImpl extends CouponRepository {

    @Override
    public Flowable<CouponListVo> listCoupons(CouponListParam param) {
        BaseRequest<CouponListParam> request = createRequest(param);
        request.setAppApiName("ECApp.coupon.queryCouponList");
        return transformResponse(createService(HostConfig.apiHost, MarketCouponApi.class).listCoupons(request.getSign(), request));
    }

    @Override
    public Flowable<CouponDeleteVo> deleteCoupon(CouponDeleteParam param) {
        BaseRequest<CouponDeleteParam> request = createRequest(param);
        request.setAppApiName("ECApp.coupon.deleteCoupon");
        return transformResponse(createService(HostConfig.apiHost, MarketCouponApi.class).deleteCoupon(request.getSign(), request));
    }

    @Override
    public Flowable getCouponStock(CouponStockParam param) {
        BaseRequest<CouponStockParam> request = createRequest(param);
        request.setAppApiName("ECApp.coupon.updateCouponStock");
        return transformResponse(createService(HostConfig.apiHost, MarketCouponApi.class).updateStock(request.getSign(), request));
    }
}
