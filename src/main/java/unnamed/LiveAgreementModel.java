package unnamed;

import com.wellatra.media.request.AgreeCooperationAgreementParam;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;

import io.reactivex.Flowable;

/**
 * The live cooperation agreement's requests: the anchor's state, the agreement made out to the
 * anchor, and the signing.
 */
public abstract class LiveAgreementModel extends BaseRemoteModel {

    public abstract Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param);

    public abstract Flowable<CooperationAgreementResp> getCooperationAgreement(GetCooperationAgreementContentParam param);

    public abstract Flowable<Boolean> agreeCooperation(AgreeCooperationAgreementParam param);
}
