package unnamed;

import com.wellatra.livestreamingsdk.goods.req.GoodsProgressParam;
import com.wellatra.livestreamingsdk.player.vo.QueryGoodStateVo;

/**
 * Queries goods state. Implementations return the request as an Observable2.
 */
public abstract class GoodsStateProvider extends BaseApi {
    public abstract Observable2<QueryGoodStateVo> queryGoodsState(GoodsProgressParam param);
}
