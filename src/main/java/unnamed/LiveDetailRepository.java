package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.media.request.LiveDetailParam;

import io.reactivex.Flowable;

/**
 * The home header's request: the live session of a scanned room code.
 */
public abstract class LiveDetailRepository extends BaseRemoteModel {

    public abstract Flowable<SessionVO> fetchLiveDetail(LiveDetailParam param);
}
