/*
 * An abstract contract built on StoreIdRequestInterceptor for the lucky-draw list. The two
 * operations return only a Boolean; DrawPrizeModelImpl sends exportPrizes under the push operation
 * name.
 */
package unnamed;

import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 抽奖活动：分页列表、删除、推送
 */
public abstract class DrawPrizeModel extends StoreIdRequestInterceptor {
    public abstract Flowable<DrawPrizeListVo> getPrizeList(DrawPrizeListParam param);

    public abstract Flowable<Boolean> operatePrize(OperationPrizeParam param);

    public abstract Flowable<Boolean> exportPrizes(OperationPrizeParam param);
}
