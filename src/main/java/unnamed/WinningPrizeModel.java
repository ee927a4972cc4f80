/*
 * Declares the remote calls behind the prize records: a draw-prize page as DrawPrizeListVo and the
 * pull-new campaigns as a plain list. Both come back as Flowables, on top of
 * StoreIdRequestInterceptor.
 */
package unnamed;

import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 中奖记录：抽奖活动的分页列表、拉新活动列表
 */
public abstract class WinningPrizeModel extends StoreIdRequestInterceptor {
    public abstract Flowable<DrawPrizeListVo> getWinningPrizes(DrawPrizeListParam param);

    public abstract Flowable<List<PullNewVo>> getWinningPullNew(PullNewListParam param);
}
