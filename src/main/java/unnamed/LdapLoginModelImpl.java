/*
 * Implements domain-account login and logout. Each parameter is wrapped by createRequest into a
 * BaseRequest and posted as the JSON body to HostConfig.baseUrl, with that request's sign also
 * sent in a "sign" header. transformResponse then unwraps the BaseResponse envelope into the
 * result stream.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.overpower.vo.LdapLogoutVO;
import com.wellatra.overpower.vo.LdapUserOutParam;
import com.wellatra.overpower.vo.LdapUserParam;
import com.wellatra.overpower.vo.LdapUserVO;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class LdapLoginModelImpl extends LdapLoginModel {

    @Override
    public Flowable<LdapUserVO> login(LdapUserParam param) {
        BaseRequest<LdapUserParam> request = createRequest(param);
        // createService is called again on every request rather than kept in a field; the header
        // value comes from the same request object that forms the body.
        return transformResponse(createService(HostConfig.baseUrl, LdapApi.class).loginByLdap(request.getSign(), request));
    }

    @Override
    public Flowable<LdapLogoutVO> logout(LdapUserOutParam param) {
        BaseRequest<LdapUserOutParam> request = createRequest(param);
        return transformResponse(createService(HostConfig.baseUrl, LdapApi.class).logoutByLdap(request.getSign(), request));
    }

    /**
     * Retrofit interface whose POST paths are resolved against the base URL given to
     * createService.
     */
    public interface LdapApi {
        @POST("live/exceedAuthority/loginByLdap")
        Flowable<BaseResponse<LdapUserVO>> loginByLdap(@Header("sign") String sign, @Body BaseRequest<LdapUserParam> request);

        @POST("live/exceedAuthority/logoutByLdap")
        Flowable<BaseResponse<LdapLogoutVO>> logoutByLdap(@Header("sign") String sign, @Body BaseRequest<LdapUserOutParam> request);
    }
}
