/*
 * One row with a key label and a text value. The constructor inflates the row layout, caps the key
 * width and adds the row at full width. setData fills key and value through StringFormatter, keeps
 * the item in data, and sets the top margin and divider. For a WrapKeyValue it chooses the value
 * behaviour by type: tel makes the value a dial link that asks for CALL_PHONE, click forwards taps
 * to the given listener, and any other type resets the colour and listener. After layout, the
 * value is aligned to start when it wraps and to the right on one line.
 */
package com.wellatra.base.widget.keyvalue;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;

import unnamed.DensityUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper3;
import unnamed.PermissionResult;
import unnamed.StringFormatter;
import unnamed.StringUtils2;

/**
 * 页面样式：一个key，一个value
 */

public class FirstStyleView extends LinearLayout {
    /**
     * Scale modes for getScaled: SCALED_NORMAL uses scaledSize, and any other value uses dp2px.
     */
    public static final int SCALED_DP2PX = 2;
    public static final int SCALED_NORMAL = 1;
    /**
     * Set before initView in the two-argument constructor, since initView calls getScaled.
     */
    public int scaledType = SCALED_NORMAL;

    public Context context;
    public TextView key, value;
    public LinearLayout contentView;
    public View divideLine;

    /**
     * When non-empty, the tel tap requests permission with this text as the rationale; when empty,
     * the plain request is used.
     */
    public String callPhoneDescription;

    public LinearLayout layout_2;

    /**
     * Last item passed to setData, returned by getKeyValue; null before the first call.
     */
    public WrapKeyValue data;

    public FirstStyleView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public FirstStyleView(Context context, final int scaledType) {
        super(context);
        this.context = context;
        this.scaledType = scaledType;

        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);

        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_first_style_layout, null);
        key = (TextView) contentView.findViewById(R.id.key);
        layout_2 = contentView.findViewById(R.id.layout);
        value = (TextView) contentView.findViewById(R.id.value);
        // Key width limit is half the screen width minus 45 dp: a 1080 px screen at density 3
        // gives 540 - 135 = 405 px.
        int zhan = DensityUtils.getScreenWidth(getContext()) / 2 - DensityUtils.dp2px(getContext(), 45);
        key.setMaxWidth(zhan);

        divideLine = contentView.findViewById(R.id.divideLine);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Minimum row height of 51 units in the chosen scale mode.
        setMinimumHeight(getScaled(51));
        addView(contentView, params);
    }

    public String getCallPhoneDescription() {
        return callPhoneDescription;
    }

    public TextView getKey() {
        return key;
    }

    public WrapKeyValue getKeyValue() {
        return data;
    }

    public LinearLayout getLayout() {
        return layout_2;
    }

    public int getScaled(int px) {
        return scaledType == SCALED_NORMAL ? DensityUtils.scaledSize(context, px) : DensityUtils.dp2px(context, px);
    }

    public TextView getValue() {
        return value;
    }

    public void setCallPhoneDescription(String callPhoneDescription) {
        this.callPhoneDescription = callPhoneDescription;
    }

    public void setData(NestWrapKeyValue nestWrapKeyValue) {
        data = nestWrapKeyValue;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Layout params are replaced on each call, so the top margin follows upSpacing.
        params.topMargin = getScaled(nestWrapKeyValue.getUpSpacing());
        setLayoutParams(params);

        key.setText(StringFormatter.format(nestWrapKeyValue.getKey()));
        value.setText(StringFormatter.format(nestWrapKeyValue.getValue()));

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

    /** A tap on the row. */
    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * A null listener removes the row's click listener instead of installing a no-op.
     */
    public void setItemClickListener(final ItemClickListener listener) {
        contentView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick();
            }
        });
    }

    public TextView getValueTv() {
        return value;
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    /** Whether a row of this type ("copy,tel" ...) offers the action. */
    public boolean supportFor(String type, String action) {
        // The type is split on comma, semicolon, pipe or space, and action must equal one piece
        // exactly: type "copy,tel" with action "tel" gives true, "te" gives false, and null on
        // either side gives false.
        return type != null && action != null && java.util.Arrays.asList(type.split("[,;| ]")).contains(action);
    }

    public void setData(final WrapKeyValue wrapKeyValue, final View.OnClickListener listener) {
        data = wrapKeyValue;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = getScaled(wrapKeyValue.getUpSpacing());
        setLayoutParams(params);

        // The type must equal "tel" exactly; a combined type such as "copy,tel" goes to the else
        // branch.
        if ("tel".equals(wrapKeyValue.getType())) {
            value.setTextColor(getResources().getColor(R.color.color_2589ff));
            value.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The permission helpers take a FragmentActivity; in any other context the tap
                    // does nothing.
                    if (getContext() instanceof FragmentActivity) {
                        if (!TextUtils.isEmpty(callPhoneDescription)) {
                            PermissionHelper3.requestPermissionWithRationale((FragmentActivity) getContext(), new PermissionCallback() {
                                @Override
                                @SuppressLint("MissingPermission")
                                public void requestSuccess(PermissionResult permissionResult) {
                                    // The number is read at tap time from the item captured by
                                    // this setData call.
                                    String phoneNum = wrapKeyValue.getValue();
                                    if (StringUtils2.isNotEmpty(phoneNum)) {
                                        // A value wrapped in markup is reduced to the text between
                                        // the first ">" and the last "</", so "<b>555</b>" gives
                                        // "555"; values without both markers, or with them out of
                                        // order, are dialled as they are.
                                        if (wrapKeyValue.getValue().contains(">") && wrapKeyValue.getValue().contains("</")
                                                && phoneNum.indexOf(">") < phoneNum.lastIndexOf("</")) {
                                            phoneNum = phoneNum.substring(phoneNum.indexOf(">") + 1, phoneNum.lastIndexOf("</"));
                                        }
                                    }
                                    // ACTION_CALL places the call directly, which is why
                                    // CALL_PHONE is requested first.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + phoneNum);
                                    intent.setData(data);
                                    getContext().startActivity(intent);
                                }
                            }, callPhoneDescription, Manifest.permission.CALL_PHONE);
                        } else {
                            // Same dialling steps as above, without a rationale text.
                            PermissionHelper3.requestPermissions((FragmentActivity) getContext(), new PermissionCallback() {
                                @Override
                                @SuppressLint("MissingPermission")
                                public void requestSuccess(PermissionResult permissionResult) {
                                    String phoneNum = wrapKeyValue.getValue();
                                    if (StringUtils2.isNotEmpty(phoneNum)) {
                                        if (wrapKeyValue.getValue().contains(">") && wrapKeyValue.getValue().contains("</")
                                                && phoneNum.indexOf(">") < phoneNum.lastIndexOf("</")) {
                                            phoneNum = phoneNum.substring(phoneNum.indexOf(">") + 1, phoneNum.lastIndexOf("</"));
                                        }
                                    }
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + phoneNum);
                                    intent.setData(data);
                                    getContext().startActivity(intent);
                                }
                            }, Manifest.permission.CALL_PHONE);
                        }
                    }
                }
            });
        } else if ("click".equals(wrapKeyValue.getType())) {
            // Taps reach the listener only for the click type, and a null listener makes them
            // no-ops; the text colour is left as it was.
            value.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        } else {
            // Resets the colour and removes any tel or click listener that an earlier setData call
            // on this row installed.
            value.setTextColor(getResources().getColor(R.color.color_61616A));
            value.setOnClickListener(null);
        }

        key.setText(StringFormatter.format(wrapKeyValue.getKey()));
        value.setText(StringFormatter.format(wrapKeyValue.getValue()));
        // The line count is known only after layout, so gravity is chosen in a posted runnable:
        // more than one line aligns to start, one line aligns to the right.
        value.post(new Runnable() {
            @Override
            public void run() {
                if (value.getLineCount() > 1) {
                    value.setGravity(Gravity.START);
                } else {
                    value.setGravity(Gravity.RIGHT);
                }
            }
        });

        if (wrapKeyValue.isShowUnderLine()) {
            divideLine.setVisibility(View.VISIBLE);
        } else {
            divideLine.setVisibility(View.GONE);
        }

        invalidate();
    }

    /**
     * 设置key字体颜色
     */
    public void setKeyContentColor(@ColorInt final int color) {
        if (key == null) {
            return;
        }
        key.setTextColor(color);
    }

    /**
     * 设置value字体颜色
     */
    public void setValueContentColor(@ColorInt int color) {
        value.setTextColor(color);
    }
}
