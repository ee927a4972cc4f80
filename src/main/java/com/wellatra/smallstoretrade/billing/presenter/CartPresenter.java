/*
 * Wraps seven cart and bill-goods requests on the cart model for a view that implements
 * CartCallback. Each public method passes the caller's parameter map straight to the matching
 * model call, runs that call on RxJava's IO scheduler and delivers the outcome on the Android main
 * thread. A success hands the response object to one view callback, and a failure hands only the
 * exception message to a paired failure callback, so each request has its own success and failure
 * pair. The inherited model and view fields are shared by all the methods, and the view must
 * implement CartCallback or the casts in the callbacks throw ClassCastException.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.contract.CartContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;

import java.util.Map;

import unnamed.CartCallback;
import unnamed.CartModel;
import unnamed.CartModelImpl;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CartPresenter extends CartContract$Presenter {

    /**
     * Fixes the model to a new CartModelImpl, so every request below goes through that
     * implementation.
     */
    public CartPresenter() {
        this.model = new CartModelImpl();
    }

    /**
     * Fetches the cart for the given parameters; the map is neither read nor copied here, so its
     * keys are whatever the model call expects.
     */
    public void loadCart(Map<String, Object> params) {
        // subscribeOn moves the model work off the caller's thread, and observeOn is needed
        // because the callbacks touch the view, which Android only allows on the main thread.
        model.loadCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<CartDataVO>(view, true) {
                    @Override
                    public void onSuccess(CartDataVO data) {
                        ((CartCallback) view).onCartLoaded(data);
                    }

                    // Only getMessage() reaches the view, so the exception type is dropped, and
                    // the text can be null for exceptions created without a message.
                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onLoadCartFailed(e.getMessage());
                    }

                    // Nothing runs on completion; all view updates happen in onSuccess or
                    // onFailure.
                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

    /**
     * Reports a ClearCartDataVO, which is a different type from the CartDataVO that loadCart,
     * updateCart and modifyCart deliver.
     */
    public void clearCartGoodsNum(Map<String, Object> params) {
        model.clearCartGoodsNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<ClearCartDataVO>(view, true) {
                    @Override
                    public void onSuccess(ClearCartDataVO data) {
                        ((CartCallback) view).onCartGoodsNumCleared(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onClearCartGoodsNumFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * Runs independently of loadCart, so when both are started, their responses may reach the view
     * in either order.
     */
    public void loadCartActivityInfo(Map<String, Object> params) {
        model.loadCartActivityInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<GetCartActivityInfoDataVO>(view, true) {
                    @Override
                    public void onSuccess(GetCartActivityInfoDataVO data) {
                        ((CartCallback) view).onCartActivityInfoLoaded(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onLoadCartActivityInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    /**
     * updateCart and modifyCart both yield a CartDataVO but report through different callbacks,
     * onCartUpdated and onCartModified, so the view can tell which request a cart snapshot came
     * from.
     */
    public void updateCart(Map<String, Object> params) {
        model.updateCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<CartDataVO>(view, true) {
                    @Override
                    public void onSuccess(CartDataVO data) {
                        ((CartCallback) view).onCartUpdated(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onUpdateCartFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

    public void modifyCart(Map<String, Object> params) {
        model.modifyCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<CartDataVO>(view, true) {
                    @Override
                    public void onSuccess(CartDataVO data) {
                        ((CartCallback) view).onCartModified(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onModifyCartFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());

    }

    /**
     * loadBillGoods and searchBillGoods share the BaseListVO<BillGoodsVO> result type, and each
     * call starts its own subscription, so overlapping calls can deliver their results in any
     * order.
     */
    public void loadBillGoods(Map<String, Object> params) {
        model.loadBillGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BaseListVO<BillGoodsVO>>(view, true) {
                    @Override
                    public void onSuccess(BaseListVO<BillGoodsVO> data) {
                        ((CartCallback) view).onBillGoodsLoaded(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onLoadBillGoodsFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    public void searchBillGoods(Map<String, Object> params) {
        model.searchBillGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BaseListVO<BillGoodsVO>>(view, true) {
                    @Override
                    public void onSuccess(BaseListVO<BillGoodsVO> data) {
                        ((CartCallback) view).onBillGoodsSearched(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((CartCallback) view).onSearchBillGoodsFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
