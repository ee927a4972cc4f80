/*
 * Fetches the key pair by building a request from an empty BaseParam and posting it through a
 * Retrofit interface created for the base URL.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livemanager.response.KeyPairVo;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Asks live/exceedAuthority/getKeyPair (a path the token interceptor lets through before login) at
 * UrlConfig.BASE_URL for the key pair.
 */
public class PairCodeModelImpl extends PairCodeModel {

    @Override
    public Flowable<KeyPairVo> fetchKeyPair() {
        BaseRequest<BaseParam> request = buildRequest(new BaseParam());
        // The request's own sign goes into the sign header, and the whole request is the body.
        // wrapResponse turns the BaseResponse-wrapped answer into a Flowable of KeyPairVo.
        return wrapResponse(createApi(UrlConfig.BASE_URL, KeyPairApi.class).getKeyPair(request.getSign(), request));
    }

    public interface KeyPairApi {
        @POST("live/exceedAuthority/getKeyPair")
        Flowable<BaseResponse<KeyPairVo>> getKeyPair(@Header("sign") String sign, @Body BaseRequest<BaseParam> request);
    }
}
