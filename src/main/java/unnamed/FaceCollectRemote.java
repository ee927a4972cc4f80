/*
 * Each call builds a signed request with buildRequest, names the backend method with setAppApiName
 * and sends it through ApiService at ApiConfig2.baseUrl. The first two calls pass the answer to
 * handleResponse, while reportCertificationStatus checks the error code itself.
 */
package unnamed;

import com.wellatra.media.base.mvp.exception.ApiResultException;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetFaceCollectParam;
import com.wellatra.media.request.ReportCertificationStatusParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.GetFaceCollectParamResp;

import io.reactivex.Flowable;

/**
 * The face verification's requests to the live backend (ApiConfig2.baseUrl).
 */
public class FaceCollectRemote extends FaceCollectModel {

    @Override
    public Flowable<GetFaceCollectParamResp> getFaceCollect(GetFaceCollectParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.account.getFIVParameterByUserIdforApp");
        // The sign is passed to the service as its own argument, apart from the request.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getFaceCollectParam(request.getSign(), request));
    }

    @Override
    public Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param) {
        BaseRequest<AnchorProtocolCheckParam> request = buildRequest(param);
        // Same steps as getFaceCollect, with the anchor check as the backend method.
        request.setAppApiName("WMLive.account.anchorCheck");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).checkAnchorProtocol(request.getSign(), request));
    }

    /**
     * The answer's data is the verdict; an errcode other than "0" is an ApiResultException.
     */
    @Override
    public Flowable<Boolean> reportCertificationStatus(ReportCertificationStatusParam param) {
        BaseRequest<ReportCertificationStatusParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.reportCertificationStatus");
        // Mapped here instead of through handleResponse, so the answer's data becomes a plain
        // Boolean.
        return createService(ApiConfig2.baseUrl, ApiService.class).reportCertificationStatus(request.getSign(), request).map(response -> {
            if (!"0".equals(response.getErrorCode())) {
                throw new ApiResultException(response.getErrorMsg(), response.getErrorCode());
            }
            // Only a data value of TRUE counts as passed; null or false data gives false.
            return Boolean.TRUE.equals(response.getData());
        });
    }
}
