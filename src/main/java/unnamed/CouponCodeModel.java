/*
 * Looks up a coupon by its code and verifies a code. Each is a signed-body call through
 * VerificationApi with a one-entry map holding the code, and unwrap turns the server's result
 * wrapper into its data or an error.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;
import com.wellatra.smallstoremarket.verification.vo.OperationResultDataVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 券码：查询券码对应的优惠券与核销
 */
public class CouponCodeModel extends AbstractApiClient {

    public Flowable<CouponInfoVO> queryCoupon(String code) {
        return unwrap(api().queryCouponByCode(buildApiRequestBody("ECApp.verification.queryCouponByCode", codeParam(code))));
    }

    public Flowable<OperationResultDataVO> verifyCoupon(String code) {
        return unwrap(api().verifyCoupon(buildApiRequestBody("ECApp.verification.verifyCoupon", codeParam(code))));
    }

    public final VerificationApi api() {
        // A new Retrofit service is created on every call.
        return getRetrofitForUrl(AppConstants.appId).create(VerificationApi.class);
    }

    public final Map<String, Object> codeParam(String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        return param;
    }

    public final <T> Flowable<T> unwrap(Flowable<ApiResultBean<T>> reply) {
        // A reply whose isSuccess is false becomes an ApiResultException carrying the message,
        // ticket and error code. The Flowable delivers it as onError; otherwise the data is
        // emitted.
        return reply.map(bean -> {
            if (!bean.isSuccess()) {
                throw new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode());
            }
            return bean.getData();
        });
    }
}
