package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.req.CouponLiveListParam;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

import io.reactivex.rxjava3.core.Flowable;

public class CouponModelImpl extends CouponModel {

    @Override
    public Flowable<PagedResponse<CouponResp>> queryCoupons(CouponLiveListParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.coupon.getCouponList");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getCouponList(request.getSign(), request));
    }
}
