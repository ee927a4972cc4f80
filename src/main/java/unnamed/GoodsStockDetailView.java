/*
 * Callbacks through which the presenter delivers one page of per-store stock data, or a failure
 * message.
 */
package unnamed;

import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailDataVO;

/**
 * 库存分布页：一页各门店的库存（带可选的排序），或查询失败的提示。
 */
public interface GoodsStockDetailView extends MvpView {
    void showDetailData(GoodsStockDetailDataVO data);

    void showError(String message);
}
