/*
 * Builds a checkout bar in code: a cart image, a count text, an amount text that takes the spare
 * width, and a settle text at the right end. The constructor adds the views in that order and
 * fills zero values, so the bar never starts blank. Every fillData path ends in fillData(Integer,
 * BigDecimal), which shows 0 for null. Clicks on the image and on the settle text are wired
 * through the listener setters.
 */
package com.wellatra.smallstoretrade.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;

import java.math.BigDecimal;

import unnamed.CurrencyFormatter;

/**
 * 收银底栏：购物车图标、件数、合计金额与结算。
 */
public class BalanceLayout extends LinearLayout {
    public final ImageView carImage;
    public final TextView countText;
    public final TextView amountText;
    public final TextView settleText;

    /**
     * Delegates so that creation from code and from XML share one setup.
     */
    public BalanceLayout(Context context) {
        this(context, null);
    }

    public BalanceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        carImage = new ImageView(context);
        carImage.setImageResource(R.drawable.ectrade_bill_next_step);
        countText = new TextView(context);
        amountText = new TextView(context);
        addView(carImage);
        addView(countText);
        // Zero width with weight 1 gives this text all leftover width, which pushes the settle
        // text to the far right.
        addView(amountText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        settleText = new TextView(context);
        // The id lets the settle text be found with findViewById.
        settleText.setId(R.id.tv_balance_settle);
        settleText.setText("结算");
        // a button at the bar's right end
        settleText.setTextColor(Color.WHITE);
        settleText.setBackgroundColor(Color.parseColor("#2589FF"));
        // The float density is truncated to an int. At density 2.75 this gives 2, so 16 becomes 32
        // px instead of 44; below density 1 the padding becomes 0.
        int dp = (int) getResources().getDisplayMetrics().density;
        settleText.setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        addView(settleText);
        fillData(0, BigDecimal.ZERO);
    }

    public void fillData(Integer goodsNum, BigDecimal amount) {
        // goodsNum 3 gives 共3件. The amount is printed by BigDecimal.toString after the formatter's
        // symbol, so 12.5 shows as 12.5, not 12.50.
        countText.setText("共" + (goodsNum == null ? 0 : goodsNum) + "件");
        amountText.setText("合计：" + CurrencyFormatter.getSymbol() + (amount == null ? BigDecimal.ZERO : amount));
    }

    /**
     * Same as fillData4Cart; both names are kept for callers.
     */
    public void fillData(CartDataVO cart) {
        fillData4Cart(cart);
    }

    /** An empty cart (null) shows nothing in it. */
    public void fillData4Cart(CartDataVO cart) {
        if (cart == null) {
            fillData(0, BigDecimal.ZERO);
        } else {
            fillData(cart.getTotalGoodsNum(), cart.getTotalAmount());
        }
    }

    /**
     * GONE also removes the image's space, so the count moves to the bar's left edge.
     */
    public void setCarImageHidden() {
        carImage.setVisibility(View.GONE);
    }

    public void addIvCarImgOnClickListener(OnClickListener listener) {
        carImage.setOnClickListener(listener);
    }

    public void setOnSettleClickListener(OnClickListener listener) {
        settleText.setOnClickListener(listener);
    }
}
