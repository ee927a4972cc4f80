/*
 * Declares the two remote winner-list calls, each turning a WinnerParam into a Flowable of
 * WinnerListVo, on top of StoreIdRequestInterceptor.
 */
package unnamed;

import com.wellatra.livecore.activities.param.WinnerParam;
import com.wellatra.livecore.activities.vo.WinnerListVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 一个活动的中奖名单：首页与加载更多
 */
public abstract class WinnerModel extends StoreIdRequestInterceptor {
    public abstract Flowable<WinnerListVo> getWinners(WinnerParam param);

    public abstract Flowable<WinnerListVo> getWinnersMore(WinnerParam param);
}
