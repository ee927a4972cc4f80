/*
 * Sends the two coupon requests of the live module. Each wraps its parameter in a signed request,
 * names the remote API method, creates a CouponApi client for the shared base URL and passes the
 * call through execute to get an ApiObservable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.req.CouponLiveListParam;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;
import com.wellatra.livestreamingsdk.coupon.resp.CouponTypeVo;

import java.util.ArrayList;

public class CouponListRepository extends LiveBaseRepository {
    @Override
    public ApiObservable<PagedResponse<CouponResp>> getCouponList(CouponLiveListParam param) {
        BaseRequest request = createRequest(param);
        // The method name differs per call and is set on the request before getSign is read and
        // the request is sent.
        request.setAppApiName("WMLive.coupon.getCouponList");
        CouponApi api = createApi(ApiConfig2.BASE_URL, CouponApi.class);
        return this.execute(api.getCouponList(request.getSign(), request));
    }

    @Override
    public ApiObservable<ArrayList<CouponTypeVo>> getCouponComponents(LiveBaseParam param) {
        BaseRequest request = createRequest(param);
        request.setAppApiName("WMLive.coupon.selectCouponComponent");
        CouponApi api = createApi(ApiConfig2.BASE_URL, CouponApi.class);
        return this.execute(api.selectCouponComponent(request.getSign(), request));
    }
}
