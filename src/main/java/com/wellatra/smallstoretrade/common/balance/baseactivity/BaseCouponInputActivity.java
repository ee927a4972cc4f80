/*
 * Runs a coupon-code entry page. onCreate inflates the layout, and initViews configures the search
 * bar plus a confirm button that starts dimmed. Every text change runs validateInput, which
 * brightens the button once the field holds at least one character. A button click re-checks the
 * text, stores it in couponCode and calls onCouponConfirmed. The right nav button calls onConfirm
 * and then goBack, and a scan tap goes to the subclass's onSearch. On each resume the keyboard is
 * hidden after a one-second delay.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.SearchBar;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import unnamed.EditTextStyler;
import unnamed.KeyboardUtils;

/**
 * 基础优惠券输入界面。
 *
 * <p>提供优惠券券码的输入、校验以及扫码入口。
 */
public abstract class BaseCouponInputActivity extends MvpBaseActivity implements SearchBar.OnSearchBarActionListener {

    public SearchBar searchBar;
    public Button confirmButton;
    /** The cashier's bottom bar under the code. */
    public BalanceLayout balanceLayout;

    /**
     * Set only when a confirm click passes validation; until then it stays null.
     */
    public String couponCode;

    /**
     * Search submits from the bar do nothing here; a code is confirmed only through the button.
     */
    @Override
    public void onSearch(CharSequence text) {
    }

    @Override
    public void onScanClick() {
        // Calls the abstract no-argument onSearch, not the CharSequence overload above.
        onSearch();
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
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleKeyboardHide();
    }

    @Override
    public void onNaviLeftClick(View v) {
        goBack();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        onConfirm();
        goBack();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        // Validation runs again on click, because the dimmed button is still clickable and an
        // empty code must not reach onCouponConfirmed.
        if (validateInput()) {
            couponCode = searchBar.getText();
            onCouponConfirmed();
        }
    }

    public void initViews() {
        mNaviBarHelper.setTitle("优惠券");
        mNaviBarHelper.setRightText("不使用", getResources().getColor(R.color.color_000000));
        mNaviBarHelper.setRightWidth(80);
        mNaviBarHelper.setUnderlineVisible(false);

        searchBar = findViewById(R.id.search_bar);
        confirmButton = findViewById(R.id.btn_confirm);
        balanceLayout = findViewById(R.id.bl_layout);

        searchBar.enableSearcher(false);
        searchBar.enableScanQRCode(true);
        searchBar.setOnSearchBarActionListener(this);
        searchBar.setHint("请输入优惠券券码");
        searchBar.setEditTextFontSize(18);
        searchBar.setQRImage(R.drawable.common_icon_scan_qr_gray);
        searchBar.setContainerBackgroundColor(0xfff7f7fa);
        searchBar.setEditTextLayoutMargins(30, 0, 30, 0);
        searchBar.setClearPadding(20, 10, 20, 10);
        confirmButton.setOnClickListener(this);
        // Starts dimmed because the field is empty when the page is created.
        setConfirmEnabled(false);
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

    public final void scheduleKeyboardHide() {
        // The Handler is created on the main thread in onResume, so hideKeyboard runs there 1000
        // ms after each resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 1000);
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    public final void setConfirmEnabled(boolean enabled) {
        // The style is re-applied on every call, and only the alpha differs: 1.0 when enabled, 0.3
        // when disabled. setAlpha does not block clicks, which is why onBtnClick validates the
        // text itself.
        EditTextStyler.applyStyle(confirmButton, 80.0f, getResources().getColor(R.color.color_2589ff));
        if (enabled) {
            confirmButton.setAlpha(1.0f);
        } else {
            confirmButton.setAlpha(0.3f);
        }
    }

    /** 用户点击"不使用"时的回调，随后返回上一页 */
    public abstract void onConfirm();

    /** 返回上一页的逻辑，由子类实现 */
    public abstract void goBack();

    /** 优惠券码校验通过后的回调，由子类实现后续处理 */
    public abstract void onCouponConfirmed();

    /** 搜索栏扫码按钮点击后的回调，由子类实现 */
    public abstract void onSearch();
}
