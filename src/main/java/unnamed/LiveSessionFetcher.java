/*
 * Declares one operation: fetching a live session as a Flowable for a detail request.
 */
package unnamed;

import com.wellatra.livemanager.request.LiveDetailParam;
import com.wellatra.livemanager.response.SessionVO;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LiveSessionFetcher extends StoreIdRequestInterceptor {

    public abstract Flowable<SessionVO> fetchSession(LiveDetailParam request);
}
