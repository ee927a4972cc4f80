/*
 * Page contract for adding goods. The page implements the abstract callbacks, and each of the four
 * default methods forwards to one of them with its arguments unchanged. The page therefore
 * implements one name per event, and either name reaches the same code. showMessage has no alias.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;
import com.wellatra.smallstoregoods.goods.vo.EditPriceStockParamsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;
import com.wellatra.smallstoregoods.goods.vo.PendingSaveGoodsVO;

import java.math.BigDecimal;

/**
 * 新增商品页面；presenter 的回调名转到页面的实现
 */
public interface AddGoodsView extends MvpView {

    void onAddGoodsSuccess(AddGoodsResponseVO result);

    void savePendingGoods(PendingSaveGoodsVO vo);

    void updatePriceStockParams(EditPriceStockParamsVO params);

    /**
     * minPrice and maxPrice are BigDecimal, keeping exact decimal amounts. totalStock is a plain
     * int.
     */
    void onPriceStockChanged(BigDecimal minPrice, BigDecimal maxPrice, int totalStock);

    void onCategorySelected(GoodsCategoryVO category, GoodsCategoryVO subCategory, String categoryText);

    void showMessage(String message);

    /**
     * Overriding an alias would split the two names apart, so only the abstract method should be
     * overridden.
     */
    default void onGoodsChecked(PendingSaveGoodsVO vo) {
        savePendingGoods(vo);
    }

    default void setEditPriceStockParams(EditPriceStockParamsVO params) {
        updatePriceStockParams(params);
    }

    default void showPriceAndStock(BigDecimal minPrice, BigDecimal maxPrice, int totalStock) {
        onPriceStockChanged(minPrice, maxPrice, totalStock);
    }

    default void showCategory(GoodsCategoryVO category, GoodsCategoryVO subCategory, String categoryText) {
        onCategorySelected(category, subCategory, categoryText);
    }
}
