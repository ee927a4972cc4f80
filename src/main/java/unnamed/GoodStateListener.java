/*
 * View interface, extending BaseView, that is handed a QueryGoodStateVo state.
 */
package unnamed;

import com.wellatra.livecore.player.vo.QueryGoodStateVo;

public interface GoodStateListener extends BaseView {

    void onGoodStateChanged(QueryGoodStateVo state);

}
