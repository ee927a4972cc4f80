/*
 * Callbacks through which the presenter delivers one page of goods stock entries, or a failure
 * message.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;

/**
 * 库存列表页：一页商品库存，或查询失败的提示。
 */
public interface GoodsStockView extends MvpView {
    void showStockList(ListPage<GoodsStockVO> page);

    void showError(String message);
}
