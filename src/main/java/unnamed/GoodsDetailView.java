/*
 * Callbacks from the presenter to the goods-editing page: detail loaded, update and save results,
 * a chosen category with its name, price range and stock, price-stock params, goods pending save,
 * a page change and errors. All return nothing, so results reach the page only through these
 * calls.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.UpdateGoodsResponseVO;

import java.math.BigDecimal;

/**
 * 编辑商品页面（UpdateGoodsPresenter 的页面）
 */
public interface GoodsDetailView extends MvpView {

    void onGoodsDetailLoaded(GoodsDetailVO goodsDetailVO);

    void onUpdateSuccess(UpdateGoodsResponseVO updateGoodsResponseVO);

    void onCategorySelected(GoodsCategoryVO categoryVO, GoodsCategoryVO selectedCategory, String categoryName);

    void showPriceStock(BigDecimal minPrice, BigDecimal maxPrice, Integer stock);

    void setPriceStockParams(EditPriceStockParamsVO paramsVO);

    void onPendingSaveGoods(PendingSaveGoodsVO pendingSaveGoodsVO);

    void onSaveSuccess(String msg);

    void onPageChanged(int page);

    void onError(String errMsg);
}
