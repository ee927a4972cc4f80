/*
 * Requests go to the live-account API for three operations: face-collection parameters, reporting
 * certification status, and an anchor check. Each method follows the same path. It wraps the
 * parameter object with buildRequest, tags the request with its application API name, and sends it
 * through a LiveAccountApi created against LiveApiConstants.BASE_URL, passing the request's
 * signature alongside. Two methods hand the raw call to execute. reportCertificationStatus instead
 * wraps the call in its own observable so it can turn the server's error code into a Boolean or an
 * error.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanager.request.AnchorProtocolCheckParam;
import com.wellatra.livemanager.request.GetFaceCollectParam;
import com.wellatra.livemanager.request.ReportCertificationStatusParam;
import com.wellatra.livemanager.response.AnchorProtocolStatusResp;
import com.wellatra.livemanager.response.GetFaceCollectParamResp;
import io.reactivex.rxjava3.core.Flowable;

public class AnchorAccountService extends FaceCollectModel {

    @Override
    public Flowable<GetFaceCollectParamResp> getFaceCollectParam(final GetFaceCollectParam param, final String storeId) {
        final BaseRequest<GetFaceCollectParam> request = buildRequest(param);
        // The store id is attached only for a logged-in user with a non-null id. For example,
        // "123" sets 123L, while "abc" throws NumberFormatException, which is swallowed, so the
        // store id on param is left as it was.
        if (CheckNoNull.getInstance().isLoggedIn() && null != storeId) {
            try {
                param.setStoreId(Long.parseLong(storeId));
            } catch (Exception e) {
                // a non-numeric store id is not sent
            }
        }
        request.setAppApiName("WMLive.account.getFIVParameterByUserIdforApp");
        return execute(createApi(LiveApiConstants.BASE_URL, LiveAccountApi.class).fetchFaceCollectParam(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> reportCertificationStatus(ReportCertificationStatusParam param) {
        BaseRequest<ReportCertificationStatusParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.reportCertificationStatus");
        // The inner subscription is registered through addDisposable, and its success, error and
        // completion are relayed to the emitter by hand.
        return createObservable(emitter -> addDisposable(createApi(LiveApiConstants.BASE_URL, LiveAccountApi.class).reportCertification(request.getSign(), request)
                .subscribe(response -> {
                    // Only error code "0" counts as success and emits TRUE. Any other code,
                    // including null, becomes an ApiResultException that carries errorMsg as both
                    // of its arguments.
                    if ("0".equals(response.getErrorCode())) {
                        emitter.onNext(Boolean.TRUE);
                    } else {
                        emitter.onError(new ApiResultException(response.getErrorMsg(), response.getErrorMsg()));
                    }
                }, error -> {
                    emitter.onError(error);
                }, () -> {
                    emitter.onComplete();
                })));
    }

    @Override
    public Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param) {
        BaseRequest<AnchorProtocolCheckParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.anchorCheck");
        return execute(createApi(LiveApiConstants.BASE_URL, LiveAccountApi.class).anchorCheck(request.getSign(), request));
    }
}
