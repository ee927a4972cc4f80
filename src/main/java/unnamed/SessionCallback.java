package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;

public interface SessionCallback extends MvpBaseView  {

    /**
     * Receives the session value object. Also a MvpBaseView.
     */
    void onSession(SessionVO sessionVO);

}
