/*
 * Abstract source of a guide goods item's spread data, loaded from a parameter map and implemented
 * by GuideGoodsPosterModelImpl.
 */
package unnamed;

import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 导购商品推广信息（分享链接、小程序路径、海报）
 */
public abstract class GuideGoodsPosterModel extends GoodsRemoteClient {

    public abstract Flowable<GuideSpreadGoodsVO> getSpreadGoods(Map<String, Object> param);
}
