/*
 * Key/value row whose value is an image instead of text. The constructor inflates the row layout,
 * finds its views and adds it at full width. setData applies the top spacing, key text, an
 * asynchronously loaded bitmap and divider visibility from either a NestWrapKeyValue or a
 * WrapKeyValue. Sizes go through getScaled, whose mode is fixed by the constructor.
 */
package com.wellatra.base.widget.keyvalue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import com.wellatra.common.widget.RetanglelImageView;

import unnamed.DensityUtils;
import unnamed.ImageRequest;

/**
 * 类似FirstStyleView，但是子项是图片
 */
public class FifthStyleView extends LinearLayout {
    /**
     * Scale modes for getScaled: SCALED_NORMAL uses DensityUtils.scaledSize, and any other value
     * uses dp2px.
     */
    public static final int SCALED_DP2PX = 2;
    public static final int SCALED_NORMAL = 1;
    /**
     * Set by the two-argument constructor before initView, because initView already calls
     * getScaled for the minimum height.
     */
    public int scaledType = SCALED_NORMAL;

    public Context context;
    public TextView key;
    public RetanglelImageView value;
    //是否显示未尾线
    public View divideLine;
    public LinearLayout contentView;
    public LinearLayout click;
    public ImageView enter;


    public FifthStyleView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public FifthStyleView(Context context, final int scaledType) {
        super(context);
        this.context = context;
        this.scaledType = scaledType;

        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);

        // Inflated without a parent, so its layout is given by the MATCH_PARENT/WRAP_CONTENT
        // params passed to addView.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_fifth_style_layout, null);
        key = (TextView) contentView.findViewById(R.id.key);
        value = (RetanglelImageView) contentView.findViewById(R.id.value);
        divideLine = contentView.findViewById(R.id.divideLine);

        // setData does not use click or enter; callers reach them through the public fields.
        click = (LinearLayout) contentView.findViewById(R.id.click);
        enter = (ImageView) contentView.findViewById(R.id.enter);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Minimum row height of 51 units in the chosen scale mode.
        setMinimumHeight(getScaled(51));
        addView(contentView, params);
    }

    /**
     * Any scaledType other than SCALED_NORMAL goes to dp2px.
     */
    public int getScaled(int px) {
        return scaledType == SCALED_NORMAL ? DensityUtils.scaledSize(context, px) : DensityUtils.dp2px(context, px);
    }

    public RetanglelImageView getValue() {
        return value;
    }

    public void setData(final NestWrapKeyValue nestWrapKeyValue) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces this view's layout params on each call, so the top margin follows the item's
        // upSpacing.
        params.topMargin = getScaled(nestWrapKeyValue.getUpSpacing());
        setLayoutParams(params);

        key.setText(nestWrapKeyValue.getKey());

        // With an empty value the load is skipped and the image keeps what it showed before.
        if (!TextUtils.isEmpty(nestWrapKeyValue.getValue())) {
            ImageRequest.Builder.loadBitmapAsync(context, nestWrapKeyValue.getValue(), 1.0F, new ImageRequest.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    // A null bitmap leaves the current image unchanged.
                    if (bitmap != null) {
                        value.setImage(bitmap);
                    }
                }
            });
        }

        if (nestWrapKeyValue.isShowUnderLine()) {
            divideLine.setVisibility(View.VISIBLE);
        } else {
            divideLine.setVisibility(View.GONE);
        }

        invalidate();
    }

    public void setData(WrapKeyValue wrapKeyValue) {
        setData(wrapKeyValue, null);
    }

    public void setData(final WrapKeyValue wrapKeyValue, final View.OnClickListener listener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = getScaled(wrapKeyValue.getUpSpacing());
        setLayoutParams(params);

        // Only the click type installs a listener on the image; for other types, a listener set by
        // an earlier call stays attached.
        if ("click".equals(wrapKeyValue.getType())) {
            value.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The one-argument setData passes a null listener, in which case taps do
                    // nothing.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }

        key.setText(wrapKeyValue.getKey());
        if (!TextUtils.isEmpty(wrapKeyValue.getValue())) {
            ImageRequest.Builder.loadBitmapAsync(context, wrapKeyValue.getValue(), 1.0F, new ImageRequest.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        value.setImage(bitmap);
                    }
                }
            });
        }

        if (wrapKeyValue.isShowUnderLine()) {
            divideLine.setVisibility(View.VISIBLE);
        } else {
            divideLine.setVisibility(View.GONE);
        }

        invalidate();
    }
}
