/*
 * Declares the remote calls for the streamer agreement flow: checking the agreement, reading its
 * state or its content, changing the streamer nickname and logging out. Each call returns an
 * RxJava Flowable that a concrete subclass supplies.
 */
package unnamed;

import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;
import com.wellatra.media.request.NickNameParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.LogoutVo;
import io.reactivex.Flowable;

public abstract class AnchorProtocolRemote  extends BaseRemoteModel {

    /**直播商家主播协议检查
     */
    public abstract Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param);

    /**直播协议状态 接口
     */
    public abstract Flowable<CooperationAgreementResp> getCooperationAgreementState(boolean needInit);
    /**协议状态及内容 接口
     */
    public abstract Flowable<CooperationAgreementResp> getCooperationAgreement(GetCooperationAgreementContentParam param);

    /**修改主播昵称
     */
    public abstract Flowable<Boolean> updateNickName(NickNameParam param);


    /**
     * Takes no parameters; the logout outcome arrives as a LogoutVo on the returned Flowable.
     */
    public abstract Flowable<LogoutVo> logout();
}
