/*
 * Compound input row for a whole-order preferential value: it inflates its layout and holds the
 * edit field, a symbol label, discount and reduce-amount radio buttons, a tips label and a
 * store-manager permission label. Callers seed it through updateDefaultInfo, which records the
 * hint resource that setInputText and setEmptyInputText reuse later, so updateDefaultInfo should
 * run first. An internal TextWatcher shows the symbol only while the field holds text, and callers
 * may attach their own watchers to the same field. Taps on the input row move the cursor to the
 * end of the field, and taps on the permission label go to the registered
 * OnInputViewClickListener.
 */
package com.wellatra.smallstoretrade.billing.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;

import unnamed.DensityUtils;
import unnamed.SpanUtils;
import unnamed.StringUtils;

public class WholeOrderInfoInputView extends LinearLayout implements View.OnClickListener {

    public LinearLayout mLlInputArea;
    public EditText mEtInputArea;
    public TextView mTvPreferentialSymbol;
    public RadioButton mDiscountBtn, mReduceAmountBtn;
    public TextView mTvMaxInputTips, mTvStoreMgrPower;
    /**
     * Values accepted by setStoreMgrPowerEnabled(int); any other value leaves the permission label
     * unchanged.
     */
    public static final int TV_STORE_MGR_POWER_TYPE_GET_AUTHORIZATION = 1;  //获取优惠权限
    public static final int TV_STORE_MGR_POWER_TYPE_ALREADY_AUTHORIZATION = 2;  //已有优惠权限
    public static final int TV_STORE_MGR_POWER_TYPE_NONE_AUTHORIZATION = 3;     //无权限

    /**
     * Stays 0 until updateDefaultInfo stores a real resource, and setInputText and
     * setEmptyInputText both pass it to setHint.
     */
    public int mHintResId;
    public Context mContext;

    public WholeOrderInfoInputView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public WholeOrderInfoInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WholeOrderInfoInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.ectrade_bill_wod_info_input, this);
        mLlInputArea = (LinearLayout) findViewById(R.id.ll_input_area);
        mEtInputArea = (EditText) findViewById(R.id.et_input_area);
        mTvPreferentialSymbol = (TextView) findViewById(R.id.tv_preferential_symbol);
        mTvMaxInputTips = (TextView) findViewById(R.id.tv_max_input_tips);
        mTvStoreMgrPower = (TextView) findViewById(R.id.tv_store_mgr_power);
        mDiscountBtn = (RadioButton) findViewById(R.id.rb_discount);
        mReduceAmountBtn = (RadioButton) findViewById(R.id.rb_reduce_price);
        // The field takes focus as soon as the view is built, so typing can start without a tap.
        mEtInputArea.requestFocus();
        addListener();
    }

    private void addListener() {
        mEtInputArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets the field to WRAP_CONTENT in both directions, so its size
                // follows the current text and replaces the params from the inflated layout.
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                mEtInputArea.setLayoutParams(params);
                // Deleting the last character makes the symbol GONE, which frees its space; typing
                // the first character shows it again.
                mTvPreferentialSymbol.setVisibility(s.length() > 0 ? VISIBLE : GONE);

            }
        });
        mLlInputArea.setOnClickListener(this);
        mTvStoreMgrPower.setOnClickListener(this);
    }

    /**
     * Caller watchers sit beside the internal one and also fire for the programmatic setText in
     * setInputTxt.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        mEtInputArea.addTextChangedListener(watcher);

    }

    public void removeTextChangedListener(TextWatcher watcher) {
        mEtInputArea.removeTextChangedListener(watcher);

    }

    /**
     * The two buttons always get opposite states, so exactly one is checked after this call.
     */
    public void setCurrentDIscountBtn(boolean isDiscount) {
        mDiscountBtn.setChecked(isDiscount);
        mReduceAmountBtn.setChecked(!isDiscount);
    }

    /**
     * The hint is cleared when text is present and set to hintId otherwise, so an empty txt shows
     * the hint instead of a blank field.
     */
    private void setInputTxt(String txt, int hintId) {
        if (StringUtils.isNotEmpty(txt)) {
            mEtInputArea.setHint("");
        } else {
            mEtInputArea.setHint(hintId);
        }
        mEtInputArea.setText(txt);
    }

    public void setEmptyInputText() {
        mEtInputArea.setHint(mHintResId);
    }

    public void setEmptyInputHint() {
        mEtInputArea.setHint("");
    }

    public void updateDefaultInfo(String amountText, int hintResId, String preferentialSymbol, String searchCount) {
        this.mHintResId = hintResId;
        setInputTxt(amountText, hintResId);
        // The cursor goes after the last character; for example, the text "9.5" puts it at index
        // 3.
        mEtInputArea.setSelection(mEtInputArea.length());
        mTvPreferentialSymbol.setText(preferentialSymbol);
        mTvMaxInputTips.setText(searchCount);
    }

    public void updateDefaultInfo(String amountText, int hintResId, String preferentialSymbol, String searchCount, String times) {
        this.mHintResId = hintResId;
        setInputTxt(amountText, hintResId);
        mEtInputArea.setSelection(mEtInputArea.length());
        mTvPreferentialSymbol.setText(preferentialSymbol);

        // The helper receives searchCount, times, an 18sp size converted to pixels, a grey color
        // resource and true, and its spannable result replaces the plain tips text.
        SpannableStringBuilder maxInputStringBuilder = SpanUtils.sizeColorSpan(searchCount, "" + times, DensityUtils.sp2px(mContext, 18), mContext.getResources().getColor(R.color.color_8a8a8f), true);
        mTvMaxInputTips.setText(maxInputStringBuilder);
    }


    /**
     * selection must lie within the new text's length, because EditText.setSelection throws for an
     * out-of-range index.
     */
    public void setInputText(String inputText, int selection) {
        setInputTxt(inputText, mHintResId);
        mEtInputArea.setSelection(selection);
    }

    public void setMostInputTips(String tips) {
        mTvMaxInputTips.setText(tips);
    }

    public EditText getEtInputArea() {
        return mEtInputArea;
    }

    public String getInputText() {
        // Leading and trailing whitespace is removed, so " 12 " returns "12".
        return mEtInputArea.getText().toString().trim();
    }

    public TextView getTvPreferentialSymbol() {
        return mTvPreferentialSymbol;
    }

    /**
     * Only the reference changes, and the internal watcher and updateDefaultInfo then act on the
     * new view.
     */
    public void setTvPreferentialSymbol(TextView tvPreferentialSymbol) {
        mTvPreferentialSymbol = tvPreferentialSymbol;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the permission label reaches the listener only when one is set; without a
        // listener the tap is ignored.
        if (id == R.id.ll_input_area) {
            setInputFocusable(true);
        } else if (id == R.id.tv_store_mgr_power && mOnInputViewClickListener != null) {
            mOnInputViewClickListener.onPowerButtonClick();
        }
    }

    private void setInputFocusable(boolean focusable) {
        mEtInputArea.setFocusable(focusable);
        mEtInputArea.setSelection(mEtInputArea.getText().toString().length());
    }

    public OnInputViewClickListener mOnInputViewClickListener;

    public void setOnInputViewClickListener(OnInputViewClickListener onInputViewClickListener) {
        mOnInputViewClickListener = onInputViewClickListener;
    }

    public interface OnInputViewClickListener {
        void onPowerButtonClick();
    }

    /**
     * Of the three states, only GET_AUTHORIZATION leaves the label clickable; NONE also clears its
     * text.
     */
    public void setStoreMgrPowerEnabled(int state) {
        if (state == TV_STORE_MGR_POWER_TYPE_GET_AUTHORIZATION) {
            mTvStoreMgrPower.setEnabled(true);
            mTvStoreMgrPower.setText(getContext().getString(R.string.eccommon_bill_whole_order_gain_store_mgr_auth));
        } else if (state == TV_STORE_MGR_POWER_TYPE_ALREADY_AUTHORIZATION) {
            mTvStoreMgrPower.setEnabled(false);
            mTvStoreMgrPower.setText(getContext().getString(R.string.eccommon_bill_whole_order_store_mgr_auth_ok));
        } else if (state == TV_STORE_MGR_POWER_TYPE_NONE_AUTHORIZATION) {
            mTvStoreMgrPower.setEnabled(false);
            mTvStoreMgrPower.setText("");
        }
    }

    /**
     * In this boolean form, true matches GET_AUTHORIZATION and false matches
     * ALREADY_AUTHORIZATION, and the empty NONE state cannot be reached here.
     */
    public void setStoreMgrPowerEnabled(boolean isEnabled) {
        mTvStoreMgrPower.setEnabled(isEnabled);
        mTvStoreMgrPower.setText(getContext().getString(isEnabled ? R.string.eccommon_bill_whole_order_gain_store_mgr_auth : R.string.eccommon_bill_whole_order_store_mgr_auth_ok));
    }
}
