/*
 * Wraps a CartPresenter so a screen can fire cart requests and get the results through four
 * optional listener interfaces. The constructor installs one view callback on the presenter. Each
 * with* method starts one presenter request at once and returns the builder for chaining. When the
 * presenter reports back, the callback reads the matching listener field at that moment, so a
 * listener may be set after a request is fired as long as it is set before the result arrives.
 * Errors are also shown as a toast on the held activity, and loading state is shown only when that
 * activity is an MvpBaseActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.presenter.CartPresenter;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;

import java.util.Map;

public class CartActionBuilder {

    public Activity activity;
    /**
     * Initialized at its declaration, which runs before the constructor body, so bindPresenter
     * always finds a presenter to attach to.
     */
    public CartPresenter presenter = new CartPresenter();

    public GoodsListListener goodsListener;
    public ClearCartListener clearListener;
    public ActivityInfoListener activityListener;
    public CartListener cartListener;

    public static CartActionBuilder create(Activity activity) {
        return new CartActionBuilder(activity);
    }

    public CartActionBuilder(Activity activity) {
        this.activity = activity;

        // Binding here means the view callback exists before any with* call can start a request.
        bindPresenter();
    }

    /**
     * Each with* method issues its request as soon as it is called, in call order when chained.
     * The mapping follows the method bodies, not their names: withCartIds searches bill goods,
     * withSearchParams modifies the cart, withGoodsParams clears cart goods counts, withParams
     * loads the cart, withCartParams loads bill goods, withActivityParams loads activity info and
     * withSkuParams updates the cart.
     */
    public CartActionBuilder withCartIds(Map params) {
        presenter.searchBillGoods(params);
        return this;
    }


    public CartActionBuilder withSearchParams(Map params) {
        presenter.modifyCart(params);
        return this;
    }


    public CartActionBuilder withGoodsParams(Map params) {
        presenter.clearCartGoodsNum(params);
        return this;
    }


    public CartActionBuilder withParams(Map params) {
        presenter.loadCart(params);
        return this;
    }

    public CartActionBuilder withCartParams(Map params) {
        presenter.loadBillGoods(params);
        return this;
    }

    public CartActionBuilder withActivityParams(Map params) {
        presenter.loadCartActivityInfo(params);
        return this;
    }


    public CartActionBuilder withSkuParams(Map params) {
        presenter.updateCart(params);
        return this;
    }

    /**
     * Final, so a subclass cannot replace the wiring the constructor depends on. Every callback
     * skips a null listener and nothing is queued, so a result that arrives while its listener is
     * null is dropped.
     */
    public final void bindPresenter() {
        presenter.setView(new CartCallback() {
            @Override
            public Context getContext() {
                // The activity serves as the presenter's context, and onToast also reaches it
                // through this method.
                return activity;
            }

            @Override
            public void onCart(CartDataVO cart) {
                if (cartListener != null) {
                    cartListener.onCart(cart);
                }
            }

            @Override
            public void onGoodsList(BaseListVO<BillGoodsVO> goodsList) {
                if (goodsListener != null) {
                    goodsListener.onGoodsList(goodsList);
                }
            }

            @Override
            public void onBillGoodsList(BaseListVO<BillGoodsVO> goodsList) {
                if (goodsListener != null) {
                    goodsListener.onGoodsList(goodsList);
                }
            }

            @Override
            public void onActivityInfo(GetCartActivityInfoDataVO getCartActivityInfoVOS) {
                if (activityListener != null) {
                    activityListener.onActivityInfo(getCartActivityInfoVOS);
                }
            }

            @Override
            public void onCleared(ClearCartDataVO clearCart) {
                if (clearListener != null) {
                    clearListener.onCleared(clearCart);
                }
            }

            @Override
            public void onCartLoaded(CartDataVO cart) {
                // The business-info toast comes before forwarding, so it shows even when no
                // cartListener is set.
                showBusinessInfo(cart);

                if (cartListener != null) {
                    cartListener.onCart(cart);
                }
            }

            @Override
            public void onCartUpdated(CartDataVO cart) {
                showBusinessInfo(cart);

                if (cartListener != null) {
                    cartListener.onCart(cart);
                }
            }

            @Override
            public void onShowLoading() {
                // Loading UI is available only on an MvpBaseActivity; for any other activity,
                // loading and dismiss events are ignored.
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).showLoading();
                }
            }

            @Override
            public void onDismissLoading() {
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void onGoodsError(CharSequence errorMessage) {
                // The toast shows the trimmed text while the listener gets the message untrimmed;
                // the message must be non-null because toString is called on it.
                ToastUtil.show(activity, errorMessage.toString().trim());

                if (goodsListener != null) {
                    goodsListener.onMessage(errorMessage);
                }
            }

            @Override
            public void onClearError(CharSequence errorMessage) {
                ToastUtil.show(activity, errorMessage.toString().trim());

                if (clearListener != null) {
                    clearListener.onMessage(errorMessage);
                }
            }

            @Override
            public void onCartError(CharSequence errorMessage) {
                ToastUtil.show(activity, errorMessage.toString().trim());

                if (cartListener != null) {
                    cartListener.onMessage(errorMessage);
                }
            }

            @Override
            public void onActivityError(CharSequence errorMessage) {
                ToastUtil.show(activity, errorMessage.toString().trim());

                if (activityListener != null) {
                    activityListener.onMessage(errorMessage);
                }
            }

            @Override
            public void onCartWarning(CharSequence message) {
                // Warnings and plain cart messages reach cartListener without a toast, unlike
                // onCartError.
                if (cartListener != null) {
                    cartListener.onMessage(message);
                }
            }

            @Override
            public void onCartMessage(CharSequence errorMessage) {
                if (cartListener != null) {
                    cartListener.onMessage(errorMessage);
                }
            }


            @Override
            public void onGoodsFailure(CharSequence errorMessage) {
                ToastUtil.show(activity, errorMessage.toString().trim());

                if (goodsListener != null) {
                    goodsListener.onMessage(errorMessage);
                }
            }

            // Notices are received but neither shown nor forwarded.
            @Override
            public void onNotice(CharSequence message) {

            }

            @Override
            public void onToast(CharSequence toast) {
                ToastUtil.show(getContext(), toast);
            }
        });

    }

    /**
     * Shows the cart's businessInfo as a toast. Nothing is shown for a null cart or for a value
     * that StringUtils4.isBlank reports as blank.
     */
    public final void showBusinessInfo(CartDataVO cartDataVO) {
        if (cartDataVO != null) {
            String businessInfo = cartDataVO.getBusinessInfo();

            if (!StringUtils4.isBlank(businessInfo)) {
                ToastUtil.show(activity, businessInfo);
            }
        }
    }

    /**
     * Each setter replaces the listener outright. Passing null stops delivery of that kind of
     * result, errors included, though error toasts still appear.
     */
    public void setCartListener(CartListener cartListener) {
        this.cartListener = cartListener;
    }

    public void setClearListener(ClearCartListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setActivityListener(ActivityInfoListener activityListener) {
        this.activityListener = activityListener;
    }

    public void setGoodsListener(GoodsListListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    /**
     * Receives plain goods lists and bill goods lists alike, plus goods error and failure
     * messages.
     */
    public interface GoodsListListener {
        void onGoodsList(BaseListVO<BillGoodsVO> goodsList);

        void onMessage(CharSequence message);
    }


    public interface ActivityInfoListener {
        void onActivityInfo(GetCartActivityInfoDataVO data);

        void onMessage(CharSequence message);
    }


    /**
     * onCart is called for onCart, onCartLoaded and onCartUpdated alike; onMessage carries errors,
     * warnings and plain messages.
     */
    public interface CartListener {
        void onCart(CartDataVO data);

        void onMessage(CharSequence message);
    }

    public interface ClearCartListener {
        void onCleared(ClearCartDataVO clearCart);

        void onMessage(CharSequence message);
    }
}
