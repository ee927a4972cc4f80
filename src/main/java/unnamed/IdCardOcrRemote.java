/*
 * Sends the ID card recognition call. buildRequest wraps the parameters, the API name is set on
 * the wrapper, and the call goes through an ApiService created for ApiConfig2.baseUrl.
 * handleResponse wraps the resulting Flowable.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.IDCardOCRParam;
import com.wellatra.media.response.IDCardOCRResp;

import io.reactivex.Flowable;

/**
 * The ID card recognition's request to the live backend (ApiConfig2.baseUrl).
 */
public class IdCardOcrRemote extends IdCardOcrService {

    @Override
    public Flowable<IDCardOCRResp> recognizeIdCard(IDCardOCRParam param) {
        BaseRequest<IDCardOCRParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.recognizeIdCard");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).recognizeIdCard(request.getSign(), request));
    }
}
