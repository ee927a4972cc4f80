/*
 * Lets the user set a whole-order discount, either as a rate shown with the unit "折" or as a
 * reduced amount in the store currency, and writes the choice back to WholeOrderDiscountManager
 * and the checkout confirm request. onCreate loads discountInfo, then builds the bar, the views
 * and the listeners. Switching the radio group calls refreshInputView, which sets the reduce type
 * (0 for a rate, 1 for an amount) and redraws the input. Each edit passes through
 * onInputTextChanged and processInputText, which trim the just-typed character when the value
 * breaks a limit. Confirm runs saveDiscount, and the bar's right button clears the discount.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedEntireOrderDiscountInfoRequestVO;
import com.wellatra.smallstoretrade.billing.widget.WholeOrderInfoInputView;

import java.math.BigDecimal;

import unnamed.AmountFormatter;
import unnamed.CheckoutManager;
import unnamed.CurrencyFormatter;
import unnamed.KeyboardUtils;
import unnamed.StringUtils;
import unnamed.UserSession;
import unnamed.VerifyCodeHelper;
import unnamed.WholeOrderDiscountManager;

/**
 * 整单优惠页
 */
public class WholeOrderDiscountActivity extends MvpBaseActivity {

    public WholeOrderInfoInputView wholeOrderInputView;

    public Button confirmButton;

    public RadioGroup radioGroup;

    /**
     * Replaced in loadDiscountInfo before any view reads it. Its reduce type is rewritten by
     * refreshInputView from the radio selection, and every other method branches on it.
     */
    public UsedEntireOrderDiscountInfoRequestVO discountInfo = new UsedEntireOrderDiscountInfoRequestVO();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_billing_activity_whole_order_discount);
        // Must run before initViews, which reads the reduce type. initListeners comes last because
        // it calls refreshInputView, which needs the views that initViews has found.
        loadDiscountInfo();
        initNaviBar();
        initViews();
        initListeners();
    }

    /**
     * Runs when the box is emptied and nulls the value of the mode now selected: discount for type
     * 0, reduce amount for type 1. This keeps a deleted entry from being saved later.
     */
    public final void clearOppositeValue() {
        if (discountInfo.getEntireOrderReduceType() == 0) {
            discountInfo.setDiscount(null);
        } else if (1 == discountInfo.getEntireOrderReduceType()) {
            discountInfo.setReduceAmount(null);
        }
    }

    public final void checkAndVerify() {
        // The dialog appears only when the state asks for verification. A successful code switches
        // to the secondary discount and redraws, so the new limits and power state show. The error
        // callback does nothing, so the state stays as it was.
        if (WholeOrderDiscountManager.getState().needsVerify()) {
            VerifyCodeHelper.show(this, new VerifyCodeHelper.Callback() {
                @Override
                public void onVerifyCodeSuccess(VerifyCodeVO verifyCodeVO) {
                    WholeOrderDiscountManager.selectSecondaryDiscount();
                    refreshInputView();
                }

                @Override
                public void onVerifyCodeError(CharSequence charSequence) {
                }
            });
        }
    }

    /**
     * 获取最大优惠折扣
     */
    public BigDecimal getMaxDiscount() {

        // For a rate this is a floor, not a ceiling: a smaller rate is a deeper discount. With 8.5
        // here, saveDiscount rejects an input of 8.
        return WholeOrderDiscountManager.getDiscount2();
    }

    /**
     * 获取最大优惠金额
     */
    public BigDecimal getMaxReducePrice() {
        return WholeOrderDiscountManager.getReducePrice2();
    }


    @Override
    public void onNaviLeftClick(View leftView) {
        // Back returns without saving, so the manager keeps whatever discount it held before.
        finishWithResult();
    }

    @Override
    public void onNaviRightClick(View rightView) {
        super.onNaviRightClick(rightView);
        // Clears the manager before finishing, so the caller sees no discount applied.
        resetDiscountInfo();
        finishWithResult();
    }

    public final void finishWithResult() {
        // The keyboard is hidden first so it does not stay over the caller. The result is always
        // RESULT_OK with an empty intent; the caller reads the outcome from the managers.
        hideSoftInput();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public final void initNaviBar() {

        mNaviBarHelper.setTitle("整单优惠");
        //不使用优惠
        mNaviBarHelper.setRightText("不使用优惠", getResources().getColor(R.color.color_000000));
        mNaviBarHelper.setRightWidth(100);
        mNaviBarHelper.setUnderlineVisible(false);
    }

    /**
     * 加载优惠信息
     */
    public final void loadDiscountInfo() {
        discountInfo = WholeOrderDiscountManager.buildUsedDiscountInfo(WholeOrderDiscountManager.getEntireOrderDiscountInfo2());
    }

    /**
     * 初始化视图控件
     */
    public final void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.rg_whole_order);
        wholeOrderInputView = (WholeOrderInfoInputView) findViewById(R.id.woi_input);

        confirmButton = (Button) findViewById(R.id.btn_confirm);

        wholeOrderInputView.setCurrentDIscountBtn(discountInfo.getEntireOrderReduceType() == 0);
    }

    public final void saveDiscount() {

        boolean isValidDiscount = true;
        // Only rate mode is checked here. Amount mode already trims over-limit input in
        // processInputText. Example: limit 8.5 and text "8" gives 8.0 < 8.5, so a toast shows and
        // the page stays open.
        if (discountInfo.getEntireOrderReduceType() == 0) {
            String discount = wholeOrderInputView.getEtInputArea().getText().toString();
            Double inputValue = Double.valueOf(discount);
            BigDecimal discount2 = getMaxDiscount();
            if (inputValue != null && discount2 != null && inputValue < discount2.doubleValue()) {
                showToast3(getString(R.string.eccommon_bill_whole_order_discount_error, String.valueOf(getMaxDiscount())));

                isValidDiscount = false;
            }
        }

        if (isValidDiscount) {
            // Nulls the other mode's field, so only one kind of reduction is stored.
            if (discountInfo.getEntireOrderReduceType() == 0) {
                discountInfo.setReduceAmount(null);
            } else if (1 == discountInfo.getEntireOrderReduceType()) {
                discountInfo.setDiscount(null);
            }

            WholeOrderDiscountManager.setUsedDiscountInfo(discountInfo);
            // Passes the manager's own role list back through its setter.
            WholeOrderDiscountManager.setRoleList2(WholeOrderDiscountManager.getRoleList2());

            // Copies the role type and order WID into the confirm request that CheckoutManager
            // builds.
            CheckoutManager.getInstance().getConfirmBizInfoReq().setRoleType(WholeOrderDiscountManager.getState().getRoleType());
            CheckoutManager.getInstance().getConfirmBizInfoReq().setEntireOrderWid(WholeOrderDiscountManager.getEntireOrderWid2());
            finishWithResult();
        }
    }

    /**
     * 重置优惠信息
     */
    public final void resetDiscountInfo() {
        WholeOrderDiscountManager.setUsedDiscountInfo(null);
        WholeOrderDiscountManager.setRoleList2(null);
        CheckoutManager.getInstance().getConfirmBizInfoReq().setRoleType(null);
    }

    /**
     * 初始化监听事件
     */
    public final void initListeners() {
        //初始化界面
        refreshInputView();

        // A radio change goes through refreshInputView, which also flips the reduce type.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                refreshInputView();
            }
        });

        wholeOrderInputView.setOnInputViewClickListener(new WholeOrderInfoInputView.OnInputViewClickListener() {
            @Override
            public void onPowerButtonClick() {
                checkAndVerify();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDiscount();
            }
        });

        wholeOrderInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the full text and the cursor end, so a rejected character can be removed
                // at the cursor rather than at the end.
                onInputTextChanged(s.toString(), wholeOrderInputView.getEtInputArea().getSelectionEnd());
            }
        });
    }

    /**
     * 延迟弹出键盘
     */
    public final void showKeyboardDelayed() {
        // The Handler is built in onResume on the main thread, so the keyboard opens there 1000 ms
        // later, after the layout has settled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(WholeOrderDiscountActivity.this);
            }
        }, 1000);
    }

    public final void refreshInputView() {
        applyInputFilter(wholeOrderInputView.getEtInputArea());

        // Power mode: role 1 gives 1 when verification is needed and 3 otherwise. Role 2 gives 3
        // when the secondary role's WID matches the logged-in user, and 2 otherwise. Any other
        // role leaves the view as it was.
        if (WholeOrderDiscountManager.getState().getRoleType() == 1) {
            if (WholeOrderDiscountManager.getState().needsVerify()) {
                wholeOrderInputView.setStoreMgrPowerEnabled(1);
            } else {
                wholeOrderInputView.setStoreMgrPowerEnabled(3);
            }
        } else if (WholeOrderDiscountManager.getState().getRoleType() == 2) {
            // 判断当前登录用户和普通优惠的用户WID是否相同
            if (WholeOrderDiscountManager.getSecondaryRoleInfo().getEntireOrderWid() == UserSession.getInstance().getWid()) {
                // 当前登录用户和普通优惠的用户为同一个
                wholeOrderInputView.setStoreMgrPowerEnabled(3);
            } else {
                // 非当前登录用户
                wholeOrderInputView.setStoreMgrPowerEnabled(2);
            }
        }

        String unitText = CurrencyFormatter.getCurrencySymbol();
        String currentValue = null;
        // The discount radio sets type 0. Any other checked id, including none, sets type 1.
        if (R.id.rb_discount == radioGroup.getCheckedRadioButtonId()) {

            discountInfo.setEntireOrderReduceType(0);

            if (discountInfo.getDiscount() != null) {
                currentValue = discountInfo.getDiscount().toString();
            }

            wholeOrderInputView.updateDefaultInfo(currentValue, R.string.eccommon_bill_whole_order_discount_hint, "折",
                    getString(R.string.eccommon_bill_whole_order_max_discount_tips, String.valueOf(getMaxDiscount())));

            // Confirm starts enabled only when the selected mode already holds a stored value.
            setConfirmEnabled(StringUtils.isNotEmpty(currentValue));

        } else {
            applyInputFilter(wholeOrderInputView.getEtInputArea());
            discountInfo.setEntireOrderReduceType(1);
            if (discountInfo.getReduceAmount() != null) {
                currentValue = discountInfo.getReduceAmount().toString();
            }

            wholeOrderInputView.updateDefaultInfo(currentValue, R.string.eccommon_bill_whole_order_reduce_price_hint, unitText,
                    getString(R.string.eccommon_bill_whole_order_max_reduce_price_tips, String.valueOf(getMaxReducePrice()), unitText)
            );
            setConfirmEnabled(StringUtils.isNotEmpty(currentValue));
        }
    }


    public final boolean isInvalidInput(String input, BigDecimal value) {
        // Invalid when over the limit or equal to DEFAULT_DISCOUNT. "0." is exempt when the floor
        // is below 1, so values like 0.5 can still be typed.
        boolean invalid = (isOverLimit(value, getMaxDiscount()) || AmountFormatter.isEqual(value, WholeOrderDiscountManager.DEFAULT_DISCOUNT)) &&
                !(input.equals("0.") && getMaxDiscount().doubleValue() < 1);
        // 已有两位及以上小数
        if (input.contains(".")) {
            String[] parts = input.split("\\.");
            // Two or more decimal digits are always rejected. The filter blocks a third digit, so
            // in rate mode "8.55" is cut back to "8.5", leaving at most one decimal.
            if (parts.length >= 2 && parts[1].length() >= 2) {
                return true;
            }
        }
        return invalid;
    }

    public final void processInputText(String input, int cursorPos) {
        // Input is never empty here, and a lone "." cannot occur because the filter turns it into
        // "0.", which BigDecimal accepts.
        BigDecimal value = new BigDecimal(input);

        if (discountInfo.getEntireOrderReduceType() == 0) {
            boolean isInvalidInput = isInvalidInput(input, value);
            if (isInvalidInput) {
                showToast3(getString(R.string.eccommon_bill_whole_order_discount_error, String.valueOf(getMaxDiscount())));
                // A rejected "0." is cleared completely. Removing only the point would leave "0".
                if(input.equals("0.")){
                    input = "";
                    cursorPos = 0;
                }else{
                    input = removeCharAt(input, cursorPos);
                    cursorPos = cursorPos - 1;
                }
                wholeOrderInputView.setInputText(input, cursorPos);
            }
            BigDecimal discount = null;
            if (!StringUtils.isEmpty(input)) {
                discount = new BigDecimal(input);
            }
            discountInfo.setDiscount(discount);
        } else if (1 == discountInfo.getEntireOrderReduceType()) {
            // 只保留两位小数
            value = new BigDecimal(AmountFormatter.format(value).toString());
            if (value.doubleValue() > getMaxReducePrice().doubleValue()) {
                showToast3(getString(R.string.eccommon_bill_whole_order_reduce_price_error, String.valueOf(getMaxReducePrice())));
                input = removeCharAt(input, cursorPos);
                wholeOrderInputView.setInputText(input, cursorPos - 1);
            }

            BigDecimal reduceAmount = null;
            if (!StringUtils.isEmpty(input)) {
                reduceAmount = new BigDecimal(input);
            }
            discountInfo.setReduceAmount(reduceAmount);
        }

        if (StringUtils.isNotEmpty(input)) {
            wholeOrderInputView.setEmptyInputHint();
        }

        // Needs text and a non-zero value, so "0" or "0.0" keep confirm disabled.
        boolean isConfirmEnable = StringUtils.isNotEmpty(input) && !AmountFormatter.isZero(value);

        setConfirmEnabled(isConfirmEnable);
    }

    /**
     * 移除字符串中光标前的字符
     */
    public final String removeCharAt(String input, int cursorPos) {

        // Deletes the character at cursorPos - 1, the one just typed. Example: "8.55" at cursor 4
        // becomes "8.5". cursorPos must be at least 1.
        StringBuffer sb = new StringBuffer(input);
        sb.delete(cursorPos - 1, cursorPos);
        return sb.toString();

    }

    public void onInputTextChanged(final String input, int cursorPos) {
        // Returns early because new BigDecimal("") would throw. An empty box disables confirm and
        // clears the current mode's value.
        if (StringUtils.isEmpty(input)) {
            wholeOrderInputView.setEmptyInputText();
            setConfirmEnabled(false);
            clearOppositeValue();
            return;
        }

        processInputText(input, cursorPos);
    }

    @Override
    public void onResume() {
        super.onResume();
        showKeyboardDelayed();
    }

    public void applyInputFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new InputFilter() {

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                               int dstart, int dend) {

                        // Typing "." into an empty box inserts "0." instead.
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int mlength = dest.toString().substring(index).length();
                            // Once the text holds a point followed by two characters, every
                            // insertion is dropped, wherever the cursor is. Example: "12.34" gives
                            // ".34", length 3, so nothing is inserted. Returning null keeps the
                            // typed source.
                            if (mlength == 3) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });

    }


    public final boolean isOverLimit(BigDecimal value, BigDecimal discount) {

        // Example with floor 8.5: 7 differs by at least 1, so true. "8" is shorter than "8.5", so
        // false, and typing continues. "8.2" has the same length and is below, so true.
        double discountDouble = discount.doubleValue() - value.doubleValue();
        if (discountDouble >= 1) {
            return true;
        }
        if (value.toString().length() != String.valueOf(discount).length()) {
            return false;
        }

        if (value.doubleValue() < discount.doubleValue()) {
            return true;
        }

        return false;
    }

    public final void setConfirmEnabled(boolean enabled) {
        // A disabled button is dimmed to 0.3 opacity as well as made unclickable.
        confirmButton.setAlpha(enabled ? 1.0f : 0.3f);
        confirmButton.setEnabled(enabled);
    }
}
