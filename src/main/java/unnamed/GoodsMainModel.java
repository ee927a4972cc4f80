/*
 * Fetches the goods management home page's filter data, its second-level filter data and the
 * shop's market link, each as a Flowable of the unwrapped reply data. Each method passes call() an
 * appApiName, its parameters and the matching GoodsManageApi method, so a reply that reports
 * failure arrives as an ApiResultException error.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ShopFxMarkUrlVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 商品管理首页：筛选条件与选品市场链接
 */
public class GoodsMainModel extends GoodsRemoteClient {

    public Flowable<ScreenDataVO> queryScreenData(Map<String, Object> param) {
        return call("ECApp.goods.queryScreenData", param, GoodsManageApi::queryScreenData);
    }

    public Flowable<ScreenTwoLevelDataVO> queryScreenTwoLevelData(Map<String, Object> param) {
        return call("ECApp.goods.queryScreenTwoLevelData", param, GoodsManageApi::queryScreenTwoLevelData);
    }

    public Flowable<ShopFxMarkUrlVo> queryShopFxMarkUrl() {
        // The market link takes no parameters, so an empty map is sent.
        return call("ECApp.goods.queryShopFxMarkUrl", new HashMap<String, Object>(), GoodsManageApi::queryShopFxMarkUrl);
    }
}
