package unnamed;

import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.goods.req.GetGoodsListParam;
import com.wellatra.livestreamingsdk.goods.req.UpdateLiveGoodsParam;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The shop's goods a live session can show: a page of them (of one type, or matching a search),
 * the goods types, and adding or removing a session's goods.
 */
public abstract class LiveGoodsListModel extends LiveBaseRepository {
    public abstract Flowable<PagedResponse<GoodsResp>> fetchGoodsList(GetGoodsListParam param);

    public abstract Flowable<List<GoodsTypeVo>> fetchGoodsTypes();

    public abstract Flowable<Boolean> updateLiveGoods(UpdateLiveGoodsParam param);
}
