/*
 * Callbacks through which the goods management home page gets its filter data, second-level filter
 * data, market link and error messages.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ShopFxMarkUrlVo;

/**
 * 商品管理首页
 */
public interface GoodsMainView extends MvpView {

    void onScreenDataLoaded(ScreenDataVO data);

    void onScreenTwoLevelLoaded(ScreenTwoLevelDataVO data);

    void onShopFxMarkClicked(ShopFxMarkUrlVo markUrlVo);

    void onError(String message);

    /**
     * The two default methods forward the longer-named callbacks to onScreenTwoLevelLoaded and
     * onShopFxMarkClicked, so an implementer only has to override the abstract pair.
     */
    default void onScreenTwoLevelDataLoaded(ScreenTwoLevelDataVO data) {
        onScreenTwoLevelLoaded(data);
    }

    default void onShopFxMarkUrlLoaded(ShopFxMarkUrlVo markUrlVo) {
        onShopFxMarkClicked(markUrlVo);
    }
}
