/*
 * Declares the settings page's requests as abstract Flowable calls for a subclass to implement:
 * agreement lookups, the anchor protocol check, managed users, logout, the nickname update and
 * live log reporting. It builds on StoreIdRequestInterceptor.
 */
package unnamed;

import com.wellatra.livemanagernew.request.AddLiveLogParam;
import com.wellatra.livemanagernew.request.AnchorProtocolCheckParam;
import com.wellatra.livemanagernew.request.GetCooperationAgreementContentParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 设置页的请求：合作协议、主播认证状态、被管理的账号、退出登录、昵称、日志上报
 */
public abstract class NickNameModel extends StoreIdRequestInterceptor {
    /**
     * Two calls return CooperationAgreementResp: this one is chosen by a flag, the next by a param
     * object.
     */
    public abstract Flowable<CooperationAgreementResp> getCooperationAgreement(boolean templateFlag);

    public abstract Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param, boolean isWos);

    public abstract Flowable<CooperationAgreementResp> getCooperationAgreementContent(GetCooperationAgreementContentParam param);

    public abstract Flowable<List<UserManagedInfoResp>> getManagedUsers();

    /**
     * 退出登录
     */
    public abstract Flowable<LogoutVo> getUserInfo();

    public abstract Flowable<Boolean> updateNickName(NickNameParam param);

    /**
     * The log report replies with the same LogoutVo type as getUserInfo.
     */
    public abstract Flowable<LogoutVo> addLiveLog(AddLiveLogParam param);
}
