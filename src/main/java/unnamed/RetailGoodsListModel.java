package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The retail goods list: one page of the shop's goods (the same list operation as the goods list).
 */
public class RetailGoodsListModel extends GoodsRemoteClient {

    public Flowable<GGoodsListDataVO> queryGoodsList(Map<String, Object> param) {
        return call("ECApp.goods.queryGoodsList", param, GoodsManageApi::queryGoodsList);
    }
}
