/*
 * showDetails and showUpdateResult forward by default to the two abstract callbacks, so an
 * implementer needs to write only onDrawPrizeDetailsLoaded and onPrizeUpdated.
 */
package unnamed;

import com.wellatra.livecore.activities.vo.DrawPrizeDetailsVo;
import com.wellatra.livecore.activities.vo.PrizeUpdateVo;

/**
 * 抽奖活动编辑页：详情已取回、保存结果
 */
public interface DrawPrizeDetailsView extends BaseView {
    void onDrawPrizeDetailsLoaded(DrawPrizeDetailsVo data);

    void onPrizeUpdated(PrizeUpdateVo data);

    default void showDetails(DrawPrizeDetailsVo data) {
        onDrawPrizeDetailsLoaded(data);
    }

    default void showUpdateResult(PrizeUpdateVo data) {
        onPrizeUpdated(data);
    }
}
