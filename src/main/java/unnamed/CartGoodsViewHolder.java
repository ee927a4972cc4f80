/*
 * Binds one cart goods row: image, tagged title, SKU text, price and quantity stepper. Quantity
 * changes from the stepper or from typed input go through a stock check and then to
 * BillingApi.updateCount. A long press leads to BillingApi.deleteGoods. Each server reply redraws
 * balanceLayout, posts cartPresenter.loadCart and notifies refreshListener. Both balanceLayout and
 * cartPresenter are set only by create, so rows built with the plain constructor must have them
 * assigned before any server callback runs. The goods object's buyNum is changed in place by the
 * quantity handlers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatra.base.common.dialog.DialogClickListener;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;
import com.wellatra.smallstoretrade.billing.widget.AddWithDeleteLayout;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.ArrayList;
import java.util.List;

public class CartGoodsViewHolder extends ViewHolderBase {

    public Context context;
    public View itemView;
    public RoundedImageView avatarView;
    public TagTextView titleView;
    public TagTextView skuView;
    public TagTextView priceView;
    public AddWithDeleteLayout amountView;
    public ImageView memberIconView;
    public BalanceLayout balanceLayout;

    /**
     * Used only inside reloadCart, which dereferences it without a null check.
     */
    public CartPresenter cartPresenter;//用于加载购物车

    //选择活动的监听
    public CartSelectListener selectListener;

    /**
     * Inflates with attachToRoot false, so the row gets the parent's layout params without being
     * added to the parent here.
     */
    public static CartGoodsViewHolder create(Context context, @NonNull ViewGroup parent, int type, BalanceLayout balanceLayout, CartPresenter cartPresenter) {
        View view = LayoutInflater.from(context).inflate(R.layout.ectrade_billing_layout_cart_goods_item, parent, false);
        CartGoodsViewHolder viewHolder = new CartGoodsViewHolder(view);
        viewHolder.balanceLayout = balanceLayout;
        viewHolder.cartPresenter = cartPresenter;
        return viewHolder;
    }

    public CartGoodsViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        context = itemView.getContext();
        avatarView = (RoundedImageView) itemView.findViewById(R.id.cart_riv_avatar);
        titleView = (TagTextView) itemView.findViewById(R.id.cart_ttv_title);
        skuView = (TagTextView) itemView.findViewById(R.id.cart_ttv_sku);
        priceView = (TagTextView) itemView.findViewById(R.id.cart_tv_price);
        amountView = (AddWithDeleteLayout) itemView.findViewById(R.id.cart_adl_add_delete);
        memberIconView = (ImageView) itemView.findViewById(R.id.cart_iv_select_member);

        // A minimum of 1 on the stepper matches the decrease handler, which refuses to go below
        // one.
        amountView.setMinNumber(1);
        amountView.setIconToGrayStyle();
        amountView.setMinNumberDecreaseStatus(0);
    }


    @Override
    public void bindItem(Object value) {

        final GoodsListResponseVO goods;

        // A null value binds an empty GoodsListResponseVO instead of failing. Any value that is
        // not a GoodsListResponseVO throws on the cast.
        if (value == null) {
            goods = new GoodsListResponseVO();
        } else {
            goods = (GoodsListResponseVO) value;
        }
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
        builder.load(goods.getSkuImage());
        builder.into(avatarView);

        titleView.setTextTag(goods.getTitle(), 0, goods.getTagVOs());
        skuView.setText(goods.getSkuAttrInfo());
        final String formattedSymbol = CurrencyFormatter.getSymbol();
        // The price text is the currency symbol followed directly by the sale price's string form,
        // with VIP tags attached.
        priceView.setTextTag(formattedSymbol + goods.getSalePrice(), 0, goods.getVipTagVOs());
        amountView.setText(goods.getBuyNum());
        // 对SKU的相关监听
        bindAmountListeners(goods);
        // The member icon shows only when at least one activity choice exists, and is hidden
        // otherwise so a recycled row does not keep a stale icon.
        if (goods.getActivityChooseInfo().size() > 0) {
            memberIconView.setVisibility(View.VISIBLE);
            memberIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after binding still receives the
                    // event.
                    if (selectListener != null) {
                        selectListener.onSelect(goods);
                    }
                }
            });
        } else {
            memberIconView.setVisibility(View.GONE);
        }

        itemView.setOnLongClickListener(new CartGoodsLongClickListener(CartGoodsViewHolder.this, goods));//设置条目长点事件
    }

    /**
     * Deletes just this one item on the server. On success it refreshes the balance, reloads the
     * cart and notifies refreshListener. On failure it shows the error and reloads the cart.
     */
    public final void refreshCartItem(final GoodsListResponseVO goods) {
        // deleteGoods takes a list, so the single item is wrapped in one.
        List<GoodsListResponseVO> localGoods = new ArrayList<>();
        localGoods.add(goods);
        BillingApi.IBalanceView callback = new BillingApi.IBalanceView() {
            @Override
            public void onFailure(CharSequence errMsg) {
                if (errMsg != null) {
                    ToastUtil.show(context, errMsg.toString());
                }
                reloadCart();
            }

            @Override
            public void onSuccess(CartDataVO shopCartData) {
                balanceLayout.fillData(shopCartData);
                reloadCart();
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        };
        // Requires the row's context to be an Activity; any other context throws on this cast.
        BillingApi.getInstance((Activity) context).deleteGoods(localGoods, callback);
    }

    /**
     * Sends the update and always returns false, which becomes the decrease handler's result.
     */
    public final boolean queueCartUpdate(GoodsListResponseVO goods, int newBuyNum) {
        updateCartCount(goods, newBuyNum);
        return false;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so loadCart runs after the current
     * callback has returned.
     */
    public void reloadCart() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                cartPresenter.loadCart();
            }
        });
    }

    public final void showConfirmDialog(String message, DialogClickListener dialogClickListener) {
        // Shows no title, with confirm and cancel buttons, and needs an Activity context like the
        // other dialog and API calls.
        DialogUtils.showCommonDialog((Activity) context, null, message, "确定", "取消", dialogClickListener);
    }


    public final void bindAmountListeners(final GoodsListResponseVO goods) {
        amountView.setOnIconClickListener(new AddWithDeleteLayout.OnIconClickListener() {

            @Override
            public boolean onDecrease(int flag) {
                // At exactly 1 the handler returns true and sends nothing.
                if (goods.buyNum != null && goods.buyNum.equals(1)) {
                    //不能继续减少
                    return true;
                }
                // The model is decremented before the server call, for example 3 becomes 2 and
                // then updateCount is sent with 2.
                --goods.buyNum;
                return queueCartUpdate(goods, goods.buyNum);
            }

            @Override
            public boolean onIncrease(int flag, View viewDialog) {
                // Stepping up always adds one unit through the stock check.
                return checkStockAndUpdate(goods, 1);
            }
        });

        amountView.setInputAmountChangeListener(new AddWithDeleteLayout.InputAmountChangeListener() {
            @Override
            public void onAmountChanged(View v, int changesNumber) {

                // For example, with buyNum 5, typing 3 gives -2 and sends 3 directly. Typing 8
                // gives 3, and checkStockAndUpdate then computes 5 + 3 = 8.
                int newNum = changesNumber - goods.getBuyNum();
                if (newNum <= 0) {//小于当前数量，直接接口计算金额
                    queueCartUpdate(goods, changesNumber);
                } else {//大于当前数量，提示是否可继续运算金额
                    checkStockAndUpdate(goods, newNum);
                }
            }
        });
    }

    //检查库存并更新购物车数量
    public final boolean checkStockAndUpdate(final GoodsListResponseVO goods, final int changesNumber) {
        final int temp = changesNumber + goods.getBuyNum();
        // Short-circuiting means needsConfirm is consulted only when oversell is allowed and the
        // total exceeds stock.
        if (GoodsPresenter.isOversellAllowed() && temp > goods.getStockNum() && OversellConfirmHelper.needsConfirm(goods.getSkuId())) {
            OversellConfirmHelper.showConfirmDialog(context, new DialogClickListener() {
                @Override
                public void onEnterClick(View viewDialog) {
                    //已经可以超卖
                    OversellConfirmHelper.markConfirmed(goods.getSkuId());
                    // This path sends the new total but leaves goods.buyNum unchanged.
                    updateCartCount(goods, temp);
                }

                @Override
                public void onCancelClick(View viewDialog) {
                    //不能超卖
                    amountView.setText(goods.buyNum);
                }
            });
            return true;
        }

        // For example, with stock 10, buyNum 8 and +5, the total is 13, so the display shows 10
        // and 10 is sent. If buyNum is already 10, only the toast and the display reset happen.
        if (!GoodsPresenter.isOversellAllowed() && temp > goods.getStockNum()) {
            ToastUtil.show(context, "超出库存，不能购买");
            amountView.setText(goods.getStockNum());
            if (goods.getStockNum() - goods.getBuyNum() > 0) {
                updateCartCount(goods, goods.getStockNum().intValue());
                goods.buyNum = goods.getStockNum().intValue();
            }
            return true;
        }

        // Reached when the total is within stock, or when oversell is allowed and the SKU was
        // already confirmed. The model and display take the new total.
        updateCartCount(goods, temp);
        goods.buyNum = temp;
        amountView.setText(goods.buyNum);
        return true;
    }

    /**
     * Both outcomes redraw the balance, reload the cart and notify refreshListener. Only the data
     * source for the balance differs.
     */
    public final void updateCartCount(GoodsListResponseVO goods, int buyNum) {
        BillingApi.IBalanceView callback = new BillingApi.IBalanceView() {
            @Override
            public void onFailure(CharSequence errMsg) {
                // On failure, restoreCartData is called before getCartData, so the balance is
                // redrawn from whatever cart data that call leaves.
                BillingApi.restoreCartData();
                balanceLayout.fillData(BillingApi.getCartData());
                reloadCart();
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }

            @Override
            public void onSuccess(CartDataVO shopCartData) {
                balanceLayout.fillData(shopCartData);
                reloadCart();
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        };
        BillingApi.getInstance((Activity) context).updateCount(
                goods.goodsId,
                goods.skuId,
                buyNum,
                goods.getActivityId(),
                goods.getActivityType(),
                callback
        );
    }


    //选择活动的监听
    public interface CartSelectListener {
        /**
         * Receives the goods bound to the row whose member icon was clicked.
         */
        void onSelect(GoodsListResponseVO goods);
    }

    public void setSelectListener(CartSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    //购物车更新后的监听
    public interface CartRefreshListener {
        /**
         * Fired after a successful delete and after either outcome of a count update.
         */
        void onRefresh();
    }

    /**
     * Null means no notification; each callback checks this before use.
     */
    public CartRefreshListener refreshListener;

    public void setRefreshListener(CartRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

}
