/*
 * Callbacks for loaded hot search data, or a failure message.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;

public interface HotSearchView extends MvpView {
    void onHotSearchLoaded(HotSearchDataVO hotSearch);

    void onError(String message);
}
