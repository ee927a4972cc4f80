/*
 * Declares the price and stock page's callbacks: a message, the price range with total stock and
 * two user flags, and the multi-SKU data. The two default methods forward the presenter's calls
 * with the same arguments. A page therefore implements only showMessage, setPriceAndStock and
 * onMultiSkuSet.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 价格库存页面；presenter 的回调名转到页面的实现
 */
public interface GoodsEditPriceStockView extends MvpView {

    void showMessage(String message);

    void setPriceAndStock(BigDecimal minPrice, BigDecimal maxPrice, Integer totalStockNum, boolean isCurrentUserInv, boolean isCurrentUser);

    void onMultiSkuSet(List<SkuInfoVO> skuList, List<Object> res, List<SkuResponse> selectedSkuList, boolean isFirstSetMultiSku);

    default void showPriceAndStock(BigDecimal minPrice, BigDecimal maxPrice, Integer totalStockNum, boolean isCurrentUserInv, boolean isCurrentUser) {
        setPriceAndStock(minPrice, maxPrice, totalStockNum, isCurrentUserInv, isCurrentUser);
    }

    default void showSkuData(List<SkuInfoVO> skuList, List<Object> res, List<SkuResponse> selectedSkuList, boolean isFirstSetMultiSku) {
        onMultiSkuSet(skuList, res, selectedSkuList, isFirstSetMultiSku);
    }
}
