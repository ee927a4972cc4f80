/*
 * View contract that receives a queried product state to display.
 */
package unnamed;

import com.wellatra.livestreamingsdk.player.vo.QueryGoodStateVo;

public interface GoodStateView extends BaseView {

    /**
     * 展示直播间商品状态
     */
    void showGoodState(QueryGoodStateVo queryGoodStateVo);

}
