/*
 * API contract for looking up the state of goods. The caller passes a progress parameter and gets
 * the result back as an Rx Flowable.
 */
package unnamed;

import com.wellatra.livestreamingsdk.goods.req.GoodsProgressParam;
import com.wellatra.livestreamingsdk.player.vo.QueryGoodStateVo;
import io.reactivex.rxjava3.core.Flowable;

public abstract class GoodsStateProvider extends BaseApi {
    public abstract Flowable<QueryGoodStateVo> queryGoodsState(GoodsProgressParam param);
}
