/*
 * Runs a promo-code entry page without scanning. initViews configures the bar and fills it first
 * with the first code in CheckoutManager's used list, then with getInitialCode, which wins when
 * non-empty. Text changes toggle the confirm button through validateInput, and a valid click calls
 * onSubmitCode. goBack returns the bar's current text as a UsedCouponCodeRequestVO extra with
 * RESULT_OK and finishes. The right nav button empties the bar first, so that path does not return
 * the earlier code.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.SearchBar;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO;

import unnamed.CheckoutManager;
import unnamed.EditTextStyler;
import unnamed.KeyboardUtils;
import unnamed.StringUtils;

/**
 * 基础优惠码输入界面。
 *
 * <p>提供优惠码的输入、校验、以及提交功能。
 */
public abstract class BasePromoCodeActivity extends MvpBaseActivity implements SearchBar.OnSearchBarActionListener {
    public SearchBar searchBar;
    public Button confirmButton;

    /**
     * Rebuilt on each goBack from the bar's text; it stays null if that text is null.
     */
    public UsedCouponCodeRequestVO usedCoupon;

    /**
     * Scanning is turned off in initViews, so this callback has nothing to do.
     */
    @Override
    public void onScanClick() {
    }

    @Override
    public void onSearch(CharSequence text) {

    }

    @Override
    public void onTextChanged2(CharSequence text) {
        validateInput();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_billing_activity_promo_code);
        initViews();
        // Called after initViews, so overrides already see the filled-in text.
        onViewsReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleKeyboardHide();
    }

    @Override
    public void onNaviLeftClick(View v) {
        super.onNaviLeftClick(v);
        hideSoftInput();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // The subclass clears its state first. The bar is then emptied before goBack, so goBack no
        // longer packs the previous code.
        onClearCode();
        hideSoftInput();
        searchBar.setText("");
        goBack();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (validateInput()) {
            submitCode();
        }
    }

    public void initViews() {
        mNaviBarHelper.setTitle("优惠码");
        mNaviBarHelper.setRightText("不使用", getResources().getColor(R.color.color_000000));
        mNaviBarHelper.setRightWidth(75);
        mNaviBarHelper.setUnderlineVisible(true);

        searchBar = findViewById(R.id.search_bar);
        confirmButton = findViewById(R.id.btn_confirm);

        searchBar.enableSearcher(false);
        searchBar.enableScanQRCode(false);
        searchBar.setOnSearchBarActionListener(this);
        searchBar.setHint("请输入优惠码的码值");
        searchBar.setContainerBackgroundColor(0xfff7f7fa);
        searchBar.setEditTextLayoutMargins(30, 0, 30, 0);
        searchBar.setClearPadding(20, 10, 20, 10);
        confirmButton.setOnClickListener(this);
        setConfirmEnabled(false);

        // 回填已使用的第一个优惠码
        if (CheckoutManager.getInstance().getDiscountInfo().usedCouponCodeList != null && CheckoutManager.getInstance().getDiscountInfo().usedCouponCodeList.size() > 0) {
            // Only index 0 is used; any later codes in the list are not shown.
            UsedCouponCodeRequestVO code = CheckoutManager.getInstance().getDiscountInfo().usedCouponCodeList.get(0);
            searchBar.setText(code.code);
        }

        // Checked after the used-code fill, so a non-empty initial code replaces it. Example: used
        // list [A] with initial code B shows B; with an empty initial code, A stays.
        if (StringUtils.isNotEmpty(getInitialCode())) {
            searchBar.setText(getInitialCode());
        }
    }

    public final boolean validateInput() {
        String code = searchBar.getText();
        // Null and empty text both fail. Whitespace alone passes, since only the length is
        // checked.
        if (code == null || code.length() < 1) {
            setConfirmEnabled(false);
            return false;
        }
        setConfirmEnabled(true);

        return true;
    }

    public final void submitCode() {
        // Reached from onBtnClick only after validateInput has passed.
        onSubmitCode();
    }

    public final void scheduleKeyboardHide() {
        // Hides the keyboard 1000 ms after each resume, on the main thread where onResume created
        // the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                KeyboardUtils.hideKeyboard(BasePromoCodeActivity.this);
            }
        }, 1000);
    }

    public final void setConfirmEnabled(boolean enabled) {
        // Re-styles the button on every call, and only the alpha differs. The dimmed button is
        // still clickable, so onBtnClick validates the text again.
        EditTextStyler.applyStyle(confirmButton, 80.0f, getResources().getColor(R.color.color_2589ff));
        if (enabled) {
            confirmButton.setAlpha(1.0f);
        } else {
            confirmButton.setAlpha(0.3f);
        }
    }

    public void goBack() {
        String usedCouponCode = searchBar.getText();
        Intent intent = new Intent();
        // A null text sends no extra, though RESULT_OK is still set. Any non-null text, even an
        // empty one, is wrapped in a new request object.
        if (usedCouponCode != null) {
            usedCoupon = new UsedCouponCodeRequestVO();
            usedCoupon.code = usedCouponCode;
            intent.putExtra("UsedCouponCodeRequestVO", usedCoupon);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /** 视图初始化完成后的回调，子类可覆写 */
    public void onViewsReady() {}

    /** 提交优惠码的回调，由子类实现业务逻辑 */
    public abstract void onSubmitCode();

    /** 获取初始优惠码，非空时填入输入框，由子类实现 */
    public abstract String getInitialCode();

    /** 用户点击"不使用"时的回调，由子类实现清除逻辑 */
    public abstract void onClearCode();
}
