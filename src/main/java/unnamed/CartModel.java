/*
 * Abstract cart requests: each takes a plain parameter map and returns the decoded server answer
 * as a Flowable, leaving the transport to a subclass.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收银购物车：查询、加购、改数量、清空与活动信息，以及收银商品的列表与搜索。
 */
public abstract class CartModel extends CommonParamsAppender {
    public abstract Flowable<CartDataVO> loadCart(Map<String, Object> params);

    public abstract Flowable<ClearCartDataVO> clearCartGoodsNum(Map<String, Object> params);

    public abstract Flowable<GetCartActivityInfoDataVO> loadCartActivityInfo(Map<String, Object> params);

    /**
     * updateCart and modifyCart both answer with a whole CartDataVO, so a caller can redraw the
     * cart from either result.
     */
    public abstract Flowable<CartDataVO> updateCart(Map<String, Object> params);

    public abstract Flowable<CartDataVO> modifyCart(Map<String, Object> params);

    /**
     * Both goods methods yield the same list type, so one adapter can show loaded and searched
     * goods.
     */
    public abstract Flowable<BaseListVO<BillGoodsVO>> loadBillGoods(Map<String, Object> params);

    public abstract Flowable<BaseListVO<BillGoodsVO>> searchBillGoods(Map<String, Object> params);
}
