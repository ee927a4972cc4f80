package unnamed;

import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The retail goods filter's conditions: the groups with their level-one conditions, and one
 * condition's level-two conditions.
 */
public class RetailGoodsFilterModel extends GoodsRemoteClient {

    public Flowable<ScreenDataVO> queryScreenData(Map<String, Object> param) {
        return call("XYECommerce.goods.queryScreenData", param, GoodsManageApi::queryScreenData);
    }

    public Flowable<ScreenTwoLevelDataVO> queryScreenTwoLevelData(Map<String, Object> param) {
        return call("XYECommerce.goods.queryScreenTwoLevelData", param, GoodsManageApi::queryScreenTwoLevelData);
    }
}
