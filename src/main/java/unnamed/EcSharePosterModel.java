/*
 * Fetches a share poster by posting a gateway method name and its parameters, wrapped by
 * buildApiRequestBody, to one fixed path on ApiHosts.baseUrl. The wrapped reply is then turned
 * into its poster data, or into an error on the stream.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.vo.NewPosterVO;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The share poster of a goods or activity (ECApp.share.getSharePosterInfo on the merchant gateway);
 * a reply whose errcode is not "0" becomes an ApiResultException.
 */
public class EcSharePosterModel extends PosterApiBase {

    public interface PosterService {
        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<ApiResultBean<NewPosterVO>> getSharePosterInfo(@Body RequestBody body);
    }

    @Override
    public Flowable<NewPosterVO> fetchPoster(Map<String, Object> params) {
        // A service proxy is created from getRetrofitForUrl's Retrofit on each call; nothing is
        // sent until the returned Flowable is subscribed.
        return getRetrofitForUrl(ApiHosts.baseUrl).create(PosterService.class)
                .getSharePosterInfo(buildApiRequestBody("ECApp.share.getSharePosterInfo", params)).map(bean -> {
                    if (!bean.isSuccess()) {
                        // Throwing inside map ends the Flowable with this exception. It carries
                        // the reply's message, global ticket and code to the subscriber's error
                        // handler.
                        throw new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode());
                    }
                    return bean.getData();
                });
    }
}
