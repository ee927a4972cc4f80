/*
 * Sends each cart request by wrapping the param map in a request body under a fixed ECApp.billing
 * API name, posting it through tradeApi() and unwrapping the answer. The class keeps no fields, so
 * every call stands alone.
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
 * The cart lives on the server (ECApp.billing.*OfflineCart*); each call answers with the whole
 * cart. Goods are listed and searched with searchGoodsForApp.
 */
public class CartModelImpl extends CartModel {
    @Override
    public Flowable<CartDataVO> loadCart(Map<String, Object> params) {
        // params go into the request body unchanged.
        return unwrap(tradeApi().queryOfflineCart(buildApiRequestBody("ECApp.billing.queryOfflineCart", params)));
    }

    @Override
    public Flowable<ClearCartDataVO> clearCartGoodsNum(Map<String, Object> params) {
        // Answers with ClearCartDataVO rather than a CartDataVO, so a caller that needs the cart
        // afterwards must load it.
        return unwrap(tradeApi().clearOfflineCartGoodsNum(buildApiRequestBody("ECApp.billing.clearOfflineCartGoodsNum", params)));
    }

    @Override
    public Flowable<GetCartActivityInfoDataVO> loadCartActivityInfo(Map<String, Object> params) {
        return unwrap(tradeApi().getOfflineCartActivityInfo(buildApiRequestBody("ECApp.billing.getOfflineCartActivityInfo", params)));
    }

    @Override
    public Flowable<CartDataVO> updateCart(Map<String, Object> params) {
        // updateCart posts addOfflineCartGoods, while modifyCart below posts
        // updateOfflineCartGoods; the two names cross.
        return unwrap(tradeApi().addOfflineCartGoods(buildApiRequestBody("ECApp.billing.addOfflineCartGoods", params)));
    }

    @Override
    public Flowable<CartDataVO> modifyCart(Map<String, Object> params) {
        return unwrap(tradeApi().updateOfflineCartGoods(buildApiRequestBody("ECApp.billing.updateOfflineCartGoods", params)));
    }

    @Override
    public Flowable<BaseListVO<BillGoodsVO>> loadBillGoods(Map<String, Object> params) {
        // Loading is the same searchGoodsForApp request as searching; only the params the caller
        // passes tell them apart.
        return searchBillGoods(params);
    }

    @Override
    public Flowable<BaseListVO<BillGoodsVO>> searchBillGoods(Map<String, Object> params) {
        return unwrap(tradeApi().searchGoodsForApp(buildApiRequestBody("ECApp.billing.searchGoodsForApp", params)));
    }
}
