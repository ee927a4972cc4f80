/*
 * Builds a request carrying the parent id and names the server method. It then sends the call
 * through CouponAreaApi against ApiConfig2.baseUrl, passing the request's own sign as the header,
 * and execute yields the department data as a Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.coupon.req.DepartmentTreeParam;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The merchant's department tree for the coupon area dialog, one level at a time.
 */
public class CouponAreaModel extends LiveBaseRepository {

    public Flowable<DepartmentVo> queryDepartments(String parentDepartmentId) {
        DepartmentTreeParam param = new DepartmentTreeParam();
        param.parentDepartmentId = parentDepartmentId;
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.coupon.getDepartmentTree");
        return execute(createService(ApiConfig2.baseUrl, CouponAreaApi.class).getDepartmentTree(request.getSign(), request));
    }
}
