/*
 * Abstract source of guide goods list pages, with the query passed as a parameter map.
 */
package unnamed;

import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 导购商品列表
 */
public abstract class GuideGoodsListModel extends GoodsRemoteClient {

    public abstract Flowable<GuideGoodsDataVO> getGoodsList(Map<String, Object> param);
}
