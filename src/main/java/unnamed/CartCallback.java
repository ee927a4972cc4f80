/*
 * Lets a cart page implement a small set of short-named methods: each presenter-side name
 * (on...Loaded, on...Failed and the like) and MvpView's loading, tip and toast hooks has a default
 * that forwards to one of them. Overriding a default cuts that route, so the short method no
 * longer hears of that event.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;

/**
 * 购物车请求的回调。CartPresenter 按请求叫的名字落到实现方的名字上，加载框与提示落到
 * onShowLoading、onDismissLoading、onNotice 与 onToast。
 */
public interface CartCallback extends MvpView {
    void onCart(CartDataVO cart);

    void onGoodsList(BaseListVO<BillGoodsVO> goodsList);

    void onBillGoodsList(BaseListVO<BillGoodsVO> goodsList);

    void onActivityInfo(GetCartActivityInfoDataVO activityInfo);

    void onCleared(ClearCartDataVO clearCart);

    /**
     * No default in this interface forwards here or to onCartUpdated; they are reached only by a
     * direct call.
     */
    void onCartLoaded(CartDataVO cart);

    void onCartUpdated(CartDataVO cart);

    void onShowLoading();

    void onDismissLoading();

    void onGoodsError(CharSequence errorMessage);

    void onClearError(CharSequence errorMessage);

    void onCartError(CharSequence errorMessage);

    void onActivityError(CharSequence errorMessage);

    void onCartWarning(CharSequence message);

    void onCartMessage(CharSequence errorMessage);

    void onGoodsFailure(CharSequence errorMessage);

    void onNotice(CharSequence message);

    void onToast(CharSequence toast);

    /**
     * Modified carts go to onCart, not to onCartUpdated.
     */
    default void onCartModified(CartDataVO cart) {
        onCart(cart);
    }

    default void onBillGoodsLoaded(BaseListVO<BillGoodsVO> goodsList) {
        onBillGoodsList(goodsList);
    }

    /**
     * Searched goods go to onGoodsList while loaded goods go to onBillGoodsList, so a page can
     * keep the two lists apart.
     */
    default void onBillGoodsSearched(BaseListVO<BillGoodsVO> goodsList) {
        onGoodsList(goodsList);
    }

    default void onCartActivityInfoLoaded(GetCartActivityInfoDataVO activityInfo) {
        onActivityInfo(activityInfo);
    }

    default void onCartGoodsNumCleared(ClearCartDataVO clearCart) {
        onCleared(clearCart);
    }

    default void onLoadCartFailed(String message) {
        onCartError(message);
    }

    default void onClearCartGoodsNumFailed(String message) {
        onClearError(message);
    }

    default void onLoadBillGoodsFailed(String message) {
        onGoodsError(message);
    }

    default void onSearchBillGoodsFailed(String message) {
        onGoodsFailure(message);
    }

    default void onLoadCartActivityInfoFailed(String message) {
        onActivityError(message);
    }

    /**
     * Failure names do not follow the success pairs: a modify failure goes to onCartMessage and an
     * update failure, below, to onCartWarning.
     */
    default void onModifyCartFailed(String message) {
        onCartMessage(message);
    }

    default void onUpdateCartFailed(String message) {
        onCartWarning(message);
    }

    /**
     * MvpView's hooks are mapped here so one implementation serves both the presenter and the base
     * view.
     */
    @Override
    default void showLoading() {
        onShowLoading();
    }

    @Override
    default void hideLoading() {
        onDismissLoading();
    }

    @Override
    default void showTip(CharSequence message) {
        onNotice(message);
    }

    @Override
    default void showToast(CharSequence message) {
        onToast(message);
    }
}
