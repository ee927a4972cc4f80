/*
 * Each override forwards to the inherited call method with an API name string, the caller's
 * parameter map as given, and the matching GoodsManageApi method reference. Name and reference
 * must stay paired.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.goods.vo.UpdateGoodsResponseVO;

import java.util.Map;

import io.reactivex.Flowable;

public class UpdateGoodsModelImpl extends UpdateGoodsModel {

    @Override
    public Flowable<GoodsDetailVO> queryGoodsDetail(Map<String, Object> param) {
        return call("ECApp.goods.queryGoodsDetail", param, GoodsManageApi::queryGoodsDetail);
    }

    @Override
    public Flowable<UpdateGoodsResponseVO> updateGoods(Map<String, Object> param) {
        return call("ECApp.goods.updateGoods", param, GoodsManageApi::updateGoods);
    }
}
