/*
 * Two calls are abstract; the four concrete ones share one pattern. Each wraps the param with
 * buildRequest and names the backend operation with setAppApiName. Each then calls an ApiService2
 * created at ApiConfig2.baseUrl and returns the Flowable produced by execute. getSessions and
 * getSession use the same operation name but different service methods, getRoomList and
 * getSingleRoom.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.requestvo.SessionParam;
import com.wellatra.livestreamingsdk.home.requestvo.SingleSessionParam;
import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The live sessions of the account: create one (with its default title), list them, read one,
 * get its share poster, delete it. Every call goes to ApiConfig2.baseUrl with the request's sign.
 */
public abstract class LiveRoomRequestBase extends LiveBaseRepository {

    public abstract Flowable<CreateLiveSessionResp> createLiveSession(CreateLiveSessionParam param);

    /**
     * Takes no parameter; the subclass decides how the default title is fetched.
     */
    public abstract Flowable<LiveTitleVo> getLiveTitle();

    public Flowable<SessionDataVo> getSessions(SessionParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.getRoomListV2");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getRoomList(request.getSign(), request));
    }

    /**
     * The list operation with a roomId, so the page holds that session only.
     */
    public Flowable<SessionDataVo> getSession(SingleSessionParam param) {
        BaseRequest request = buildRequest(param);
        // This shares its operation name with getSessions, so a backend change to that operation
        // affects both the list and the single-session reload.
        request.setAppApiName("WMLive.liveRoom.getRoomListV2");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getSingleRoom(request.getSign(), request));
    }

    public Flowable<PosterVo> getPoster(PosterParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.poster");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).getPoster(request.getSign(), request));
    }

    public Flowable<DeleteLiveResultVo> deleteSession(SingleSessionParam param) {
        BaseRequest request = buildRequest(param);
        // Deletion is the only call here under the live.session operation names rather than
        // liveRoom.
        request.setAppApiName("WMLive.live.session.delete");
        return execute(createService(ApiConfig2.baseUrl, ApiService2.class).deleteSession(request.getSign(), request));
    }
}
