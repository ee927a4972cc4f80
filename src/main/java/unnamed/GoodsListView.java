/*
 * View contract for a goods screen: a presenter passes it a page of goods, the list of goods
 * types, errors tagged with the request type, and the state of the load-more animation.
 */
package unnamed;

import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.List;

public interface GoodsListView extends MvpView {

    /**
     * 展示我的商品列表
     * @param responseVO
     */
    void showGoods(PagedResponse<GoodsResp> responseVO);

    /**
     * 展示商品类型列表
     * @param list
     */
    void showGoodsTypes(List<GoodsTypeVo> list);

    /**
     * 请求失败
     * 入参msg为错误信息
     */
    void showError(String msg, int reqType);

    /**
     * 设置上拉加载更多动画
     * @param isLoading
     */
    void setLoadingMore(boolean isLoading);
}
