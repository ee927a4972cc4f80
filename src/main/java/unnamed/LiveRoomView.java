/*
 * Declares the callbacks a live-room screen implements: session details and session creation,
 * coupons, PK start, status, finish and hiding, posters, the ad list, start-live results and start
 * errors, general API errors, and flags for progress, loading, mute and button state. It extends
 * MvpView, so an implementation also provides whatever that interface declares.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.ADBoradVo;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.PkFinishVO;
import com.wellatra.livestreamingsdk.player.vo.PkStatusVo;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.player.vo.StartLiveResultVo;

import java.util.List;

public interface LiveRoomView extends MvpView {
    void showSession(SessionVO sessionVO);

    void showSessionCreated(CreateLiveSessionResp sessionResp);

    void showCoupon(CouponActionsData coupon);

    void showPkFinish(PkFinishVO pkFinishVO);

    void showPkStatus(PkStatusVo pkStatusVo);

    void showPk(PkVo pkVo);

    void showPoster(PosterVo posterVo);

    void showAds(List<ADBoradVo> advlist);

    void showError(ApiResultException ex);

    void hidePk(PkFinishVO pkFinishVO);

    void setProgressVisible(boolean visible);

    void showStartResult(StartLiveResultVo startLiveResultVo);

    void showLiveStarted(StartLiveResultVo startLiveResultVo);

    void setMuted(boolean muted);

    void setButtonEnabled(boolean enabled);

    void showStartError(ApiResultException ex);

    void showStartLive(StartLiveResultVo liveResultVo);

    void setLoading(boolean loading);
}
