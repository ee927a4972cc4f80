package unnamed;

import com.wellatra.livemanager.request.LiveDetailParam;
import com.wellatra.livemanager.response.SessionVO;

/**
 * Fetches a live session's details. Subclasses supply the request.
 */
public abstract class LiveSessionFetcher extends StoreIdRequestInterceptor {

    public abstract Observable2<SessionVO> fetchSession(LiveDetailParam request);
}
