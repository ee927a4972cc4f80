package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;

public interface SessionCallback extends Disposable2  {

    /**
     * Receives the session value object. Also a Disposable2.
     */
    void onSession(SessionVO sessionVO);

}
