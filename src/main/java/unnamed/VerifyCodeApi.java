/*
 * Retrofit endpoint that posts a verification code check to ec/billing/verifyCode and returns the
 * result wrapped in ApiResultBean.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 验证码校验接口
 */
public interface VerifyCodeApi {
    @POST("ec/billing/verifyCode")
    Flowable<ApiResultBean<VerifyCodeVO>> verifyCode(@Body RequestBody body);
}
