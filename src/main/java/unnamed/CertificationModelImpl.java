/*
 * Sends an ID card for recognition under WMLive.account.recognizeIdCard, passing the request's
 * sign with its body, and unwraps the answer; api() builds a new LiveManagerApi on
 * UrlConfig.BASE_URL on each call.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.request.IDCardOCRParam;
import com.wellatra.livemanagernew.response.IDCardOCRResp;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The newer certification page's request: ID card recognition.
 */
public class CertificationModelImpl extends IdCardOcrApi {

    public LiveManagerApi api() {
        return createApi(UrlConfig.BASE_URL, LiveManagerApi.class);
    }

    @Override
    public Flowable<IDCardOCRResp> recognizeIdCard(IDCardOCRParam param, String qiniuToken) {
        BaseRequest<IDCardOCRParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.recognizeIdCard");
        return wrapResponse(api().recognizeIdCard(request.getSign(), request));
    }
}
