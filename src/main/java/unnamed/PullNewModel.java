/*
 * Declares the pull-new campaign calls a presenter makes, each returning a Flowable: the list, two
 * operations that share OperationPrizeParam, and the create check. PullNewModelImpl supplies the
 * requests.
 */
package unnamed;

import com.wellatra.livecore.activities.param.CanCreatePullParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 拉新有礼：场次的活动列表、删除、结束、能否新建
 */
public abstract class PullNewModel extends StoreIdRequestInterceptor {
    public abstract Flowable<List<PullNewVo>> getPullNewList(PullNewListParam param);

    public abstract Flowable<Boolean> operatePullNew(OperationPrizeParam param);

    public abstract Flowable<Boolean> switchPullNew(OperationPrizeParam param);

    public abstract Flowable<Boolean> checkCanCreate(CanCreatePullParam param);
}
