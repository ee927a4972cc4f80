/*
 * Implements add-goods by passing the operation name, the map and the API method to the inherited
 * call helper.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;

import java.util.Map;

import io.reactivex.Flowable;

public class AddGoodsModelImpl extends AddGoodsModel {

    @Override
    public Flowable<AddGoodsResponseVO> addGoods(Map<String, Object> param) {
        return call("ECApp.goods.addGoods", param, GoodsManageApi::addGoods);
    }
}
