package unnamed;

import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;

/**
 * The retail goods filter page: the filter groups and conditions, one condition's level-two
 * conditions, the choices reset, or why a load failed.
 */
public interface RetailGoodsFilterView extends MvpView {
    void onScreenDataLoaded(ScreenDataVO screenData);

    void onLevelTwoLoaded(ScreenTwoLevelDataVO levelTwoData);

    void onReset();

    void onError(String msg);
}
