/*
 * Abstract model for creating, loading and editing a pull-new activity, with
 * StoreIdRequestInterceptor as its parent. Each method takes a typed param object and returns the
 * matching Vo. Flowable here is the io.reactivex.rxjava3 type, not the RxJava 2 one in
 * TradeApiService, so the two cannot be mixed without conversion.
 */
package unnamed;

import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.PullNewDetailsParam;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;
import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 拉新活动：创建、取详情、编辑
 */
public abstract class UpdatePullNewModel extends StoreIdRequestInterceptor {
    public abstract Flowable<CreatePullNewVo> createPullNew(CreatePullNewParam param);

    public abstract Flowable<PullNewVo> getPullNew(PullNewDetailsParam param);

    public abstract Flowable<UpdatePullNewVo> updatePullNew(UpdatePullNewParam param);
}
