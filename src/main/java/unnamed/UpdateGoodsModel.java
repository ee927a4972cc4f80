/*
 * Abstract layer on GoodsRemoteClient. Both operations take a loose parameter map and return a
 * Flowable of the typed answer, and UpdateGoodsModelImpl supplies the calls.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.goods.vo.UpdateGoodsResponseVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 编辑商品：商品详情与保存
 */
public abstract class UpdateGoodsModel extends GoodsRemoteClient {

    public abstract Flowable<GoodsDetailVO> queryGoodsDetail(Map<String, Object> param);

    public abstract Flowable<UpdateGoodsResponseVO> updateGoods(Map<String, Object> param);
}
