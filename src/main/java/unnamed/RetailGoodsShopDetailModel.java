package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * The goods as the shop shows it: its pictures and detail pictures.
 */
public class RetailGoodsShopDetailModel extends GoodsRemoteClient {

    public Flowable<GoodsDetailVO> queryGoodsDetail(Map<String, Object> param) {
        return call("ECApp.goods.queryGoodsDetail", param, GoodsManageApi::queryGoodsDetail);
    }
}
