/*
 * Declares asynchronous operations on live-stream goods: fetching a paged goods list, updating
 * live goods, and listing goods types, each returned as an AsyncResult that subclasses must
 * supply.
 */
package unnamed;

import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.goods.req.GetGoodsListParam;
import com.wellatra.livestreamingsdk.goods.req.UpdateLiveGoodsParam;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.List;

public abstract class GoodsRepository extends BaseRepository2 {
  public abstract AsyncResult<PagedResponse<GoodsResp>> fetchGoodsList(GetGoodsListParam param);

  public abstract AsyncResult<Boolean> updateLiveGoods(UpdateLiveGoodsParam param);

  public abstract AsyncResult<List<GoodsTypeVo>> fetchGoodsTypes();
}
