/*
 * A single key/value row. initView inflates the row, and either setData overload fills the key and
 * the formatted value, sets the divider visibility and applies the top margin. When the entry's
 * type is "tel", the value turns a fixed colour and becomes clickable. A click on it asks for
 * CALL_PHONE through PermissionHelper3: the request carries a rationale when callPhoneDescription
 * is non-empty, and is a plain request otherwise. In the WrapKeyValue overload a granted request
 * calls callPhone, which dials the number taken from the value.
 */
package com.wellatra.base.widget.keyvalue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.fragment.app.FragmentActivity;

import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;

import unnamed.CallPhoneCallback;
import unnamed.DensityUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper3;
import unnamed.PermissionResult;
import unnamed.RationaleCallPhoneCallback;
import unnamed.StringUtils2;
import unnamed.TextFormatUtils;

public class ThirdStyleView extends LinearLayout {
    public Context context;
    public LinearLayout contentView;
    public View divideLine;
    public TextView key;
    public TextView value;
    /**
     * Read when the value is clicked, not when setData runs, so it can be set either before or
     * after setData. When it is non-empty, the permission request includes this text as the
     * rationale.
     */
    public String callPhoneDescription;

    public ThirdStyleView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with a null parent and attached below with match-parent width and
        // wrap-content height.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_third_style_layout, null);
        key = contentView.findViewById(R.id.key);
        value = contentView.findViewById(R.id.value);
        divideLine = contentView.findViewById(R.id.divideLine);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
    }

    public String getCallPhoneDescription() {
        return callPhoneDescription;
    }

    public void setCallPhoneDescription(String callPhoneDescription) {
        this.callPhoneDescription = callPhoneDescription;
    }

    public void setData(final NestWrapKeyValue data) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The spacing is given in dp and converted to pixels for the top margin.
        params.topMargin = DensityUtils.dp2px(context, data.getUpSpacing());
        setLayoutParams(params);
        key.setText(TextFormatUtils.format(data.getKey()));
        value.setText(TextFormatUtils.format(data.getValue()));
        if (data.isShowUnderLine()) {
            divideLine.setVisibility(VISIBLE);
        } else {
            divideLine.setVisibility(GONE);
        }

        // Matches only the exact lowercase "tel", and the literal comes first so a null type
        // simply fails the test. The colour and click listener are set only in this case.
        if ("tel".equals(data.getType())) {
            value.setTextColor(getResources().getColor(R.color.color_2589ff));
            value.setOnClickListener(v -> {
                // The permission helper needs a FragmentActivity, so when the context is anything
                // else the click does nothing.
                if (getContext() instanceof FragmentActivity) {
                    if (!TextUtils.isEmpty(callPhoneDescription)) {
                        // This overload passes the view and the entry to separate callback classes
                        // rather than defining the callbacks inline.
                        PermissionHelper3.requestPermissionWithRationale(((FragmentActivity) getContext()), new RationaleCallPhoneCallback(this, data), callPhoneDescription, Manifest.permission.CALL_PHONE);
                    } else {
                        PermissionHelper3.requestPermissions(((FragmentActivity) getContext()), new CallPhoneCallback(this, data), Manifest.permission.CALL_PHONE);
                    }
                }
            });
        }
    }

    public void setKeyTextColor(@ColorRes int color) {
        key.setTextColor(getResources().getColor(color));
    }

    public void setKeyTextSize(@DimenRes int pxId){
        // getDimensionPixelSize returns pixels, and setTextSize(float) reads its argument as sp,
        // so the pixels are converted back to sp first.
        key.setTextSize(DensityUtils.px2sp(getContext(),getResources().getDimensionPixelSize(pxId)));
    }

    /**
     * Mirrors the NestWrapKeyValue overload, except that the permission callbacks are defined
     * inline and call callPhone directly once access is granted.
     */
    public void setData(final WrapKeyValue data) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dp2px(context, data.getUpSpacing());
        setLayoutParams(params);
        key.setText(TextFormatUtils.format(data.getKey()));
        value.setText(TextFormatUtils.format(data.getValue()));
        if (data.isShowUnderLine()) {
            divideLine.setVisibility(VISIBLE);
        } else {
            divideLine.setVisibility(GONE);
        }

        if ("tel".equals(data.getType())) {
            value.setTextColor(getResources().getColor(R.color.color_2589ff));
            value.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getContext() instanceof FragmentActivity){
                        if (!TextUtils.isEmpty(callPhoneDescription)) {
                            // Only requestSuccess is overridden, so dialling happens on success
                            // alone.
                            PermissionHelper3.requestPermissionWithRationale(((FragmentActivity) getContext()), new PermissionCallback() {
                                @Override
                                public void requestSuccess(PermissionResult result) {
                                    callPhone(data);
                                }
                            }, callPhoneDescription, Manifest.permission.CALL_PHONE);
                        } else {
                            PermissionHelper3.requestPermissions(((FragmentActivity) getContext()), new PermissionCallback() {
                                @Override
                                public void requestSuccess(PermissionResult result) {
                                    callPhone(data);
                                }
                            }, Manifest.permission.CALL_PHONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Dials the number held in the value, taking the text inside a markup tag if there is one.
     */
    public void callPhone(WrapKeyValue data) {
        String text = data.getValue();
        // The number is the text between the first ">" and the last "</", so "<b>12345</b>" dials
        // "12345". If the value is empty, lacks either marker, or has no ">" before the last "</",
        // the whole value is used.
        String number = StringUtils2.isNotEmpty(text) && data.getValue().contains(">") && data.getValue().contains("</")
                && text.indexOf(">") < text.lastIndexOf("</")
                ? text.substring(text.indexOf(">") + 1, text.lastIndexOf("</")) : text;
        // ACTION_CALL places the call without a confirmation screen and needs the CALL_PHONE
        // permission, which is why the click path requests that permission before reaching here.
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The extracted number is appended after "tel:" as it is, without encoding.
        intent.setData(Uri.parse("tel:" + number));
        getContext().startActivity(intent);
    }

}
