/*
 * An abstract contract built on StoreIdRequestInterceptor. Each method takes a param object and
 * returns an RxJava 3 Flowable of its response, and DrawPrizeDetailsModelImpl implements it.
 */
package unnamed;

import com.wellatra.livecore.activities.param.DrawPrizeDetailsParam;
import com.wellatra.livecore.activities.param.UpdatePrizeParam;
import com.wellatra.livecore.activities.vo.DrawPrizeDetailsVo;
import com.wellatra.livecore.activities.vo.PrizeUpdateVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 抽奖活动：取详情、新建或编辑
 */
public abstract class DrawPrizeDetailsModel extends StoreIdRequestInterceptor {
    public abstract Flowable<DrawPrizeDetailsVo> getDetails(DrawPrizeDetailsParam param);

    public abstract Flowable<PrizeUpdateVo> updatePrize(UpdatePrizeParam param);
}
