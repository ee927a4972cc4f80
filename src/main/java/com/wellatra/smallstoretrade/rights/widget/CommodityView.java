/*
 * Shows one goods row of a rights record: image, name, specification, quantity, a full-gift tag
 * and a combination-package badge. The constructors inflate the row layout once and keep its child
 * views in public fields, so callers fill it through the setters or reach the views directly.
 * bindClick wires the combination badge to open a bottom dialog that loads the given product and
 * SKU.
 */
package com.wellatra.smallstoretrade.rights.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;

import unnamed.DialogConfig;
import unnamed.EditTextStyler;
import unnamed.ImageLoader3;
import unnamed.SingleProductDialog;

public class CommodityView extends FrameLayout {
    public RelativeLayout commodityView;
    public ImageView iconCommodity;
    public TextView commodityName;
    public TextView commodityNum;
    public TextView commodityStyle;
    public TextView combination;
    public TextView fullGift;

    public CommodityView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the row is built whether the view is created in code or
     * inflated from XML.
     */
    public CommodityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied; addView below attaches it with this FrameLayout's default layout parameters.
        commodityView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ectrade_view_commodity, null);
        iconCommodity = commodityView.findViewById(R.id.iv_goodsImage);
        commodityName = commodityView.findViewById(R.id.tv_goodsName);
        commodityNum = commodityView.findViewById(R.id.tv_goodsAmount);
        commodityStyle = commodityView.findViewById(R.id.tv_goodsStyle);
        combination = commodityView.findViewById(R.id.tv_combination);
        // The badge gets a rounded light-blue fill with a corner value of 10f, set in code on top
        // of the layout.
        EditTextStyler.setRoundBackground(combination, 10f, Color.parseColor("#DFEEFF"));
        fullGift = commodityView.findViewById(R.id.tv_full_gift);
        addView(commodityView);
    }

    /**
     * 设置商品图片
     */
    public void setCommodityUrl(Context context, String url) {
        // The loader is built from the context passed in, not from the view's own, and then loads
        // url into the image view.
        ImageLoader3.ImageLoaderBuilder loaderBuilder = ImageLoader3.with(context);
        loaderBuilder.load(url);
        loaderBuilder.into(iconCommodity);
    }

    /**
     * 是否显示组合套餐商品
     */
    public void setCombinationStatus(boolean isShow) {
        // GONE also removes the badge's space from the row, whereas INVISIBLE would keep it.
        combination.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置商品full gift
     */
    public void setCommodityFullGift(String obtainFullGiftText) {
        fullGift.setText(obtainFullGiftText);
    }

    /**
     * 设置商品名称
     */
    public void setCommodityName(String text) {
        commodityName.setText(text);
    }

    /**
     * 设置商品规格
     */
    public void setCommodityStyle(String text) {
        commodityStyle.setText(text);
    }

    /**
     * 设置商品数量
     */
    public void setCommodityNum(String text) {
        // Prefixes the quantity with "x", so "3" shows as "x3"; a null text shows as "xnull",
        // because Java string concatenation writes null out as text.
        commodityNum.setText("x" + text);
    }

    /**
     * Only the combination badge gets a listener, and calling this again replaces the earlier one.
     * productId and skuId are captured at bind time and used on every click.
     */
    public void bindClick(final BaseActivity activity, final Long productId, final Long skuId) {
        combination.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleProductDialog dialog = new SingleProductDialog();
                DialogConfig.Builder builder = new DialogConfig.Builder(activity);
                builder.setCustomView(dialog);
                builder.setAnimationStyle(R.style.dialog_bottom_animation);
                builder.setWidth(dialog.maxWidth);
                builder.build().show();
                // Each click creates and shows a new dialog, and only then asks it to load the
                // product for productId and skuId.
                dialog.requestProduct(productId, skuId);
            }
        });
    }
}
