/*
 * Receives a loaded draw-prize page, the index of a page whose load failed, or the pull-new
 * campaign list.
 */
package unnamed;

import com.wellatra.livecore.activities.vo.DrawPrizeListVo;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

/**
 * 中奖记录的回调：抽奖的一页、某页加载失败、拉新活动
 */
public interface WinningPrizeView extends BaseView {
    void showWinningList(DrawPrizeListVo vo);

    void showWinningError(int pageIndex);

    void showWinningPull(List<PullNewVo> list);
}
