package unnamed;

import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetFaceCollectParam;
import com.wellatra.media.request.ReportCertificationStatusParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.GetFaceCollectParamResp;

import io.reactivex.Flowable;

/**
 * The face verification's requests: the face order's parameters, the anchor's certification state
 * and the report of the verification's result.
 */
public abstract class FaceCollectModel extends BaseRemoteModel {

    public abstract Flowable<GetFaceCollectParamResp> getFaceCollect(GetFaceCollectParam param);

    public abstract Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param);

    /**
     * Emits whether the backend took the verification as passed.
     */
    public abstract Flowable<Boolean> reportCertificationStatus(ReportCertificationStatusParam param);
}
