package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.coupon.req.StoreListParam;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoPageVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The merchant's stores for the coupon store dialog, page by page.
 */
public class CouponStoreModel extends LiveBaseRepository {

    public Flowable<StoreInfoPageVo> queryStores(int pageIndex, int pageSize) {
        StoreListParam param = new StoreListParam();
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.coupon.getStoreList");
        return execute(createService(ApiConfig2.baseUrl, CouponStoreApi.class).getStoreList(request.getSign(), request));
    }
}
