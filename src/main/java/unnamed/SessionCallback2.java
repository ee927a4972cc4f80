package unnamed;

import com.wellatra.livebase.base.liveutils.vo.SessionVO;

/**
 * The live tools' view (livebase; the flat package's SessionCallback is the live module's, on its
 * own SessionVO): a live room's details.
 */
public interface SessionCallback2 extends BaseView {
    void onSessionReceived(SessionVO session);
}
