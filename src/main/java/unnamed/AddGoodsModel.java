/*
 * Declares the add-goods call. It takes the request as a key-value map and emits the server's
 * response.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 新增商品
 */
public abstract class AddGoodsModel extends GoodsRemoteClient {

    public abstract Flowable<AddGoodsResponseVO> addGoods(Map<String, Object> param);
}
