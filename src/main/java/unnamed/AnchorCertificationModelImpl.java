/*
 * Sends three anchor-certification calls to ApiService at ApiConfig2.BASE_URL. Each one wraps its
 * parameter object with buildRequest, sets the remote API name on that request, and passes
 * request.getSign() along with the request. The protocol check and face-collection calls hand the
 * raw stream to handleResponse. The status report converts the response itself into a single
 * Boolean.
 */
package unnamed;

import com.wellatra.media.base.mvp.exception.ApiResultException;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.mvp.model.BaseResponse;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetFaceCollectParam;
import com.wellatra.media.request.ReportCertificationStatusParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.GetFaceCollectParamResp;

public class AnchorCertificationModelImpl extends AnchorCertificationModel {
    @Override
    public RxFlowable<GetFaceCollectParamResp> getFaceCollectParam(GetFaceCollectParam getFaceCollectParam) {
        BaseRequest request = buildRequest(getFaceCollectParam);
        request.setAppApiName("WMLive.account.getFIVParameterByUserIdforApp");
        return handleResponse(createApi(ApiConfig2.BASE_URL, ApiService.class).getFaceCollectParam(request.getSign(), request));
    }

    @Override
    public RxFlowable<Boolean> reportCertificationStatus(ReportCertificationStatusParam reportCertificationStatusParam) {
        BaseRequest request = buildRequest(reportCertificationStatusParam);
        request.setAppApiName("WMLive.account.reportCertificationStatus");
        // The inner subscription is registered through addDisposable so it can be disposed with
        // the model. Upstream errors and completion are forwarded to the outer emitter unchanged.
        return createFlowable(emitter -> addDisposable(createApi(ApiConfig2.BASE_URL, ApiService.class).reportCertificationStatus(request.getSign(), request).subscribe((ValueConsumer<BaseResponse>) baseResponse -> {
            // Only error code "0" counts as success and yields true. Any other code becomes an
            // ApiResultException, so false is never emitted.
            if ("0".equals(baseResponse.getErrorCode())) {
                emitter.onNext(true);
            } else {
                emitter.onError(new ApiResultException(baseResponse.getErrorMsg(), baseResponse.getErrorMsg()));
            }
        }, (ValueConsumer<Throwable>) emitter::onError, emitter::onComplete)));
    }

    @Override
    public RxFlowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam anchorProtocolCheckParam) {
        BaseRequest request = buildRequest(anchorProtocolCheckParam);
        request.setAppApiName("WMLive.account.anchorCheck");
        return handleResponse(createApi(ApiConfig2.BASE_URL, ApiService.class).checkAnchorProtocol(request.getSign(), request));
    }
}
