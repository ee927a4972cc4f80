/*
 * Links the number steppers of the billing goods list to the cashier cart. A stepper tap asks
 * BillingApi to add or take one of the goods. When the cart comes back, the stepper shows the
 * cart's count for that goods, the balance bar is refilled if it is shown, and the change listener
 * is told. show() adds one of a goods found by its code the same way, then tells the select
 * listener. Errors surface only as a toast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.widget.AddWithDeleteLayout;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

/**
 * 开单选商品：商品行的加减把商品放进或拿出收银购物车（BillingApi），回来的车刷新行上的件数和底栏。
 */
public class GoodsPresenter {
    public final Activity activity;
    public BalanceLayout balanceLayout;
    /**
     * When false, cart replies still update the steppers but leave the balance bar alone.
     */
    public boolean showBalance = true;
    public Long parentShopId;
    public Integer shopType;
    /** The stepper tapped last. */
    public View clickedView;
    public OnChangeListener onChangeListener;
    public SelectListener selectListener;

    public interface OnChangeListener {
        void onChange();
    }

    public interface SelectListener {
        void onSelect();
    }

    public GoodsPresenter(Activity activity) {
        this.activity = activity;
    }

    public static GoodsPresenter create(Activity activity) {
        return new GoodsPresenter(activity);
    }

    public static GoodsPresenter with(Activity activity) {
        return create(activity);
    }

    /** Selling past the stock needs the store's setting, which the app does not hold: off. */
    public static boolean isOversellAllowed() {
        return false;
    }

    public void setBalanceLayout(BalanceLayout balanceLayout) {
        this.balanceLayout = balanceLayout;
    }

    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    public void setParentShopId(Long parentShopId) {
        this.parentShopId = parentShopId;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void bindNumberLayout(AddWithDeleteLayout numberLayout, BillGoodsVO goods, String saleUnit) {
        bindNumberLayout(numberLayout, goods, false, saleUnit);
    }

    /** The stepper shows how many of the goods the cart holds; its taps change that count. */
    public void bindNumberLayout(final AddWithDeleteLayout numberLayout, final BillGoodsVO goods, boolean scanned, String saleUnit) {
        // The count comes from BillingApi.countOf, which gets only the goodsId, so rows for
        // different SKUs of one goods show the same number.
        numberLayout.setText(BillingApi.countOf(goods.goodsId));
        numberLayout.setOnIconClickListener(new AddWithDeleteLayout.OnIconClickListener() {
            @Override
            public boolean onDecrease(int flag) {
                // A decrease at zero sends no request, so this stepper never asks the cart to go
                // below 0.
                if (BillingApi.countOf(goods.goodsId) > 0) {
                    change(numberLayout, goods, -1);
                }
                return true;
            }

            @Override
            public boolean onIncrease(int flag, View view) {
                change(numberLayout, goods, 1);
                return true;
            }
        });
    }

    public final void change(final AddWithDeleteLayout numberLayout, final BillGoodsVO goods, int num) {
        // Records the tapped stepper before the request is sent; nothing clears it when the reply
        // or an error comes back.
        clickedView = numberLayout;
        // num is the change to apply, +1 or -1 from the stepper, not the new total.
        BillingApi.of(activity).addGoods(goods.goodsId, goods.skuId, num, new BillingApi.CartDataCallback() {
            @Override
            public void onCartLoaded(CartDataVO cartData) {
                // The count is read again from BillingApi after the reply instead of being worked
                // out from num. numberLayout is checked because this public method may be called
                // without a stepper.
                if (numberLayout != null) {
                    numberLayout.setText(BillingApi.countOf(goods.goodsId));
                }
                showCart(cartData);
                if (onChangeListener != null) {
                    onChangeListener.onChange();
                }
            }

            @Override
            public void onCartError(CharSequence error) {
                // On an error the stepper keeps its old count, and neither the balance bar nor the
                // change listener is updated.
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void showCart(CartDataVO cartData) {
        // Both the flag and a layout set through setBalanceLayout are needed; without either, the
        // returned cart is not shown anywhere.
        if (showBalance && balanceLayout != null) {
            balanceLayout.fillData4Cart(cartData);
        }
    }

    /** A goods found by its code goes into the cart once; the listener then shows it. */
    public void show(BillGoodsVO goods, String code) {
        // Always adds exactly 1, even when the goods is already in the cart.
        BillingApi.of(activity).addGoods(goods.goodsId, goods.skuId, 1, new BillingApi.CartDataCallback() {
            @Override
            public void onCartLoaded(CartDataVO cartData) {
                showCart(cartData);
                if (selectListener != null) {
                    selectListener.onSelect();
                }
            }

            @Override
            public void onCartError(CharSequence error) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
