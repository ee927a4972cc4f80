/*
 * Lets the user type a coupon code by hand, looks it up through the presenter, and opens the
 * coupon verification screen with the result. initViews wires up the input, the scan icon, the
 * record link and the search button. A text watcher keeps the button enabled only while there is
 * text, and it inserts a separator after every four characters. The search click strips the
 * separators, stores the code in couponCode and asks the presenter to search; showCouponInfo later
 * passes that same stored code on. Lookup errors are shown in a dialog.
 */
package com.wellatra.smallstoremarket.verification.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.presenter.PasswordVerificationPresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

import unnamed.EditTextStyler;
import unnamed.DialogConfig;
import unnamed.PasswordVerificationView;
import unnamed.StringUtils4;
import unnamed.VerificationNavigator;

@Router
@PresenterInject({PasswordVerificationPresenter.class})
public class PasswordVerificationActivity extends MvpBaseActivity<PasswordVerificationPresenter> implements PasswordVerificationView {
    public EditText passwordInput;
    public ImageView scanIcon;
    public Button searchButton;
    // Inserted between groups of four characters for display only; getCleanPassword removes every
    // occurrence before the code is used, so a space the user types is removed as well.
    public String separator = " ";
    // Set on each search click and read in showCouponInfo, so the verification screen gets the
    // code that was searched rather than whatever the input holds later.
    public String couponCode;
    public LinearLayout rootLayout;

    @Override
    public boolean includeTitleBar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ecmarket_activity_password_verification);
        initViews();
    }

    public final void initViews() {
        this.rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        this.passwordInput = (EditText) findViewById(R.id.et_password);
        EditTextStyler.setRoundBackground(findViewById(R.id.ll_bg), 20.0f, getResources().getColor(R.color.color_eaebed));
        this.passwordInput.setHint(getResources().getString(R.string.eccommon_verification_input_coupon_code));
        // Starts in the empty state with normal-weight text; the watcher turns bold on once text
        // is entered.
        setInputBold(false);
        addPasswordWatcher();
        ImageView imageView = (ImageView) findViewById(R.id.iv_scan_code);
        this.scanIcon = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationNavigator.openScan(PasswordVerificationActivity.this);
            }
        });
        findViewById(R.id.tv_verification_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationNavigator.openRecord(PasswordVerificationActivity.this);
            }
        });
        Button button = (Button) findViewById(R.id.bt_search);
        this.searchButton = button;
        // Disabled until the watcher sees non-empty text, so an empty code cannot be searched from
        // a fresh screen.
        button.setEnabled(false);
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordVerificationActivity passwordVerificationActivity = PasswordVerificationActivity.this;
                passwordVerificationActivity.couponCode = passwordVerificationActivity.getCleanPassword();
                passwordVerificationActivity.presenter.searchCoupon(passwordVerificationActivity.couponCode);
            }
        });
        showTitle();
    }

    public final void showTitle() {
        this.mNaviBarHelper.setNaviTitle(R.string.eccommon_coupon_verification);
    }

    public final void addPasswordWatcher() {
        this.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the field rather than charSequence, so the check uses the current text,
                // including after the setText below.
                String obj = PasswordVerificationActivity.this.passwordInput.getText().toString();
                if (StringUtils4.isEmpty(obj)) {
                    PasswordVerificationActivity.this.setInputBold(false);
                    PasswordVerificationActivity.this.searchButton.setEnabled(false);
                    return;
                }
                PasswordVerificationActivity.this.setInputBold(true);
                PasswordVerificationActivity.this.searchButton.setEnabled(true);
                String passwordFrom = PasswordVerificationActivity.this.getCleanPassword();
                // groups the code in blocks of four by putting the separator before the newest character
                if (passwordFrom.length() > 4 && (passwordFrom.length() - 1) % 4 == 0) {
                    int length = PasswordVerificationActivity.this.separator.length();
                    // The setText below fires this listener again, and on that pass the character
                    // before the last one is already the separator, so this return stops a second
                    // insertion. Example: typing the fifth character of 12345 gives a clean length
                    // of 5 and (5 - 1) % 4 == 0, and 4 is not the separator, so the text becomes
                    // 1234 5; the re-entrant call finds the space at index 4 and returns.
                    if (obj.substring(obj.length() - length - 1, obj.length() - 1).equals(PasswordVerificationActivity.this.separator)) {
                        return;
                    }
                    String str = obj.substring(0, obj.length() - 1) + PasswordVerificationActivity.this.separator + obj.substring(obj.length() - 1);
                    PasswordVerificationActivity.this.passwordInput.setText(str);
                    // Puts the cursor after the new text, which is the old length plus the
                    // one-character separator.
                    PasswordVerificationActivity.this.passwordInput.setSelection(obj.length() + 1);
                }
            }
        });
    }

    public final void setInputBold(boolean z) {
        this.passwordInput.getPaint().setFakeBoldText(z);
    }

    // Returns the field text with every separator removed, or an empty string for empty text;
    // replaceAll treats the separator as a regular expression, and a single space matches only
    // spaces.
    public final String getCleanPassword() {
        String obj = this.passwordInput.getText().toString();
        if (StringUtils4.isEmpty(obj)) {
            return "";
        }
        return obj.replaceAll(this.separator, "");
    }

    @Override
    public void showCouponInfo(CouponInfoVO couponInfoVO) {
        VerificationNavigator.openCouponVerification(this, couponInfoVO, this.couponCode);
    }

    @Override
    public void onError(String str) {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        // Type 1 is passed to the dialog builder unchanged; unlike the scan screen, dismissing
        // this dialog triggers nothing further.
        builder.setType(1);
        builder.message(str);
        builder.positiveText(getResources().getString(R.string.common_know));
        builder.build().show();
    }
}
