/*
 * Declares the live-session requests as abstract methods, each returning an RxJava Flowable that
 * emits the matching result object. Flux info, session detail, deletion, session start, poster and
 * session data each take a request parameter object; the availability check takes none.
 */
package unnamed;

import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.requestvo.SessionParam;
import com.wellatra.livestreamingsdk.home.requestvo.SingleSessionParam;
import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LiveSessionService extends StoreIdRequestInterceptor {

    public abstract Flowable<FluxVo> getFluxInfo(LiveNewBaseParam source);

    public abstract Flowable<SessionVO> getSessionDetail(SessionDetailParam source);

    /**
     * Deletion and the session-data lookup share SingleSessionParam, while starting a session uses
     * SessionParam.
     */
    public abstract Flowable<DeleteLiveResultVo> deleteSession(SingleSessionParam param);

    public abstract Flowable<SessionDataVo> startSession(SessionParam source);

    public abstract Flowable<PosterVo> getPoster(PosterParam source);

    public abstract Flowable<SessionDataVo> getSessionData(SingleSessionParam source);

    public abstract Flowable<Boolean> isAvailable();
}
