/*
 * Key/value text row like FirstStyleView, but always sized in dp, with a single constructor and no
 * click type. initView inflates the layout, caps the key width at half the screen minus 45 dp and
 * adds the row at full width. setData sets the top margin, formatted key and value, and divider
 * visibility. The WrapKeyValue form also turns a tel value into a link that requests CALL_PHONE
 * and dials, resets the colour and listener for every other type, and picks the value alignment
 * after layout from its line count.
 */
package com.wellatra.base.widget.keyvalue;

import android.Manifest;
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
import androidx.annotation.DimenRes;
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
 * 类似FirstStyleView
 */
public class FourthStyleView extends LinearLayout {

    public Context context;
    public TextView key, value;
    public LinearLayout contentView;
    public View divideLine;

    /**
     * Non-empty text selects the permission request with a rationale; otherwise the plain request
     * is used.
     */
    public String callPhoneDescription;

    public LinearLayout layout_2;


    public FourthStyleView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }


    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);

        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_fourth_style_layout, null);
        key = (TextView) contentView.findViewById(R.id.key);
        value = (TextView) contentView.findViewById(R.id.value);
        // A 720 px screen at density 2 gives 360 - 90 = 270 px as the key's maximum width.
        int zhan = DensityUtils.getScreenWidth(getContext()) / 2 - DensityUtils.dp2px(getContext(), 45);
        key.setMaxWidth(zhan);

        divideLine = contentView.findViewById(R.id.divideLine);
        layout_2 = (LinearLayout) contentView.findViewById(R.id.layout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Minimum height and top margins use dp2px directly; this class has no scale mode.
        setMinimumHeight(DensityUtils.dp2px(context, 51));
        addView(contentView, params);
    }

    public String getCallPhoneDescription() {
        return callPhoneDescription;
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public LinearLayout getLayout() {
        return layout_2;
    }

    public void setCallPhoneDescription(String callPhoneDescription) {
        this.callPhoneDescription = callPhoneDescription;
    }

    /**
     * This form never changes the value colour or listener, so those stay as an earlier setData
     * left them.
     */
    public void setData(NestWrapKeyValue nestWrapKeyValue) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // upSpacing is in dp: 10 at density 3 gives a 30 px top margin.
        params.topMargin = DensityUtils.dp2px(context, nestWrapKeyValue.getUpSpacing());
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


    /**
     * Arguments are dimension resource ids resolved to pixel sizes; when the divider's params are
     * not MarginLayoutParams, nothing changes.
     */
    public void setUnderLineMargins(@DimenRes int left, @DimenRes int right) {
        ViewGroup.LayoutParams layoutParams = divideLine.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginParams = (MarginLayoutParams) layoutParams;
            marginParams.leftMargin = getResources().getDimensionPixelSize(left);
            marginParams.rightMargin = getResources().getDimensionPixelSize(right);
        }
    }

    public void setValueContentColor(@ColorInt int color) {
        value.setTextColor(color);
    }


    public void setData(final WrapKeyValue wrapKeyValue) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dp2px(context, wrapKeyValue.getUpSpacing());
        setLayoutParams(params);

        // Exact match on "tel"; any other type, including "click", takes the else branch and loses
        // any earlier listener.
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
                                public void requestSuccess(PermissionResult permissionResult) {
                                    // Read at tap time from the item captured by this setData
                                    // call.
                                    String phoneNum = wrapKeyValue.getValue();
                                    // Keeps the text between the first ">" and the last "</", so
                                    // "<b>555</b>" gives "555"; otherwise the value is dialled
                                    // unchanged.
                                    if (StringUtils2.isNotEmpty(phoneNum)) {
                                        if (wrapKeyValue.getValue().contains(">") && wrapKeyValue.getValue().contains("</")
                                                && phoneNum.indexOf(">") < phoneNum.lastIndexOf("</")) {
                                            phoneNum = phoneNum.substring(phoneNum.indexOf(">") + 1, phoneNum.lastIndexOf("</"));
                                        }
                                    }
                                    // ACTION_CALL places the call without the dialer, which is why
                                    // CALL_PHONE is requested before it.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + phoneNum);
                                    intent.setData(data);
                                    getContext().startActivity(intent);
                                }
                            }, callPhoneDescription, Manifest.permission.CALL_PHONE);
                        } else {
                            // Same dialling steps, without a rationale text.
                            PermissionHelper3.requestPermissions((FragmentActivity) getContext(), new PermissionCallback() {
                                @Override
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
        } else {
            // Resets the colour and removes a tel listener left by an earlier item shown in this
            // row.
            value.setTextColor(getResources().getColor(R.color.color_61616A));
            value.setOnClickListener(null);
        }

        key.setText(StringFormatter.format(wrapKeyValue.getKey()));
        value.setText(StringFormatter.format(wrapKeyValue.getValue()));
        // Gravity waits for layout because getLineCount is only meaningful then: a wrapped value
        // aligns to start, a single line aligns to the right.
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

}
