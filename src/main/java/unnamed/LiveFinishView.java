package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;

/**
 * Callbacks for the live finish screen: session, record totals and sold goods.
 */
public interface LiveFinishView extends MvpView {

    void onSessionLoaded(SessionVO sessionVO);

    void onRecordLoaded(RecordDataResult recordDataResult);

    void onGoodsLoaded(SaledGoodsData saledVO);
}
