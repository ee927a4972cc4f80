/*
 * Collects the account name, bank card number, ID number and phone number for binding a payout
 * bank card. Once the local checks pass, it hands these to the injected presenter. Results come
 * back through onBindCardResult, which closes the page on success, and onAgreementLoaded, which
 * opens the service agreement document. A tips string passed in by the launching intent is shown
 * on the form.
 */
package com.wellatra.media.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.base.widget.BandCardEditText;
import com.wellatra.media.network.contract.ShopBindCardContract$Presenter;
import com.wellatra.media.network.presenter.ShopBindCardPresenter;
import com.wellatra.media.response.CooperationAgreementResp;

import unnamed.FileOpenHelper;
import unnamed.ShopBindCardView;

/**
 * Des 银行卡绑定页面
 */
@PresenterInject(ShopBindCardPresenter.class)
public class ShopBindCardActivity extends MvpBaseActivity<ShopBindCardContract$Presenter> implements ShopBindCardView {
    /**
     * View references are filled by initViews and stay null until onCreate has run it.
     */
    public Button bindButton;
    public EditText nameEdit;
    public BandCardEditText cardNoEdit;
    public EditText idEdit;
    public EditText phoneEdit;
    public TextView tipsView;
    /**
     * Text from the "tips" intent extra; it stays null if the launcher did not supply one.
     */
    public String tips;
    public CheckBox agreementCheckBox;
    public TextView agreementView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_bind_card);
        titleBar.setTitle("绑定收款银行账号");
        // Read before initViews, because initViews puts it into tipsView.
        tips = getIntent().getStringExtra("tips");
        initViews();
    }

    public final void initViews() {
        bindButton = findViewById(R.id.btn_shop_bind);
        nameEdit = findViewById(R.id.et_bind_name);
        cardNoEdit = findViewById(R.id.et_bind_card_no);
        idEdit = findViewById(R.id.et_bind_ids);
        phoneEdit = findViewById(R.id.et_bind_card_phone);
        tipsView = findViewById(R.id.tv_tips);
        agreementCheckBox = findViewById(R.id.cb_bank_agreement);
        agreementView = findViewById(R.id.tv_agreement);

        // All three views use this activity as their click listener. onBtnClick has no case for
        // the checkbox, so its clicks fall to default, and its checked state is only read on
        // submit.
        agreementCheckBox.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        agreementView.setOnClickListener(this);

        tipsView.setText(tips);
    }

    @Override
    public void onBindCardResult(Boolean success) {
        // A null or false result leaves the form open with no message.
        if (success != null && success) {
            showToast(R.string.shop_money_bind_card_status);
            finish();
        }
    }

    @Override
    public void onAgreementLoaded(CooperationAgreementResp resp) {
        // Opens the agreement only when a non-empty URL comes back; otherwise nothing happens.
        if (resp != null && !TextUtils.isEmpty(resp.getHtmlUrl())) {
            FileOpenHelper.openFile(ShopBindCardActivity.this, resp.getHtmlUrl(), "富民银行委托结算服务协议");
        }
    }


    @Override
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shop_bind:
                // Checks run in this order: name, card number, ID, phone, phone prefix, agreement.
                // The first one that fails shows its toast and stops the submit.
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_name);
                    return;
                }
                if (TextUtils.isEmpty(cardNoEdit.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_no);
                    return;
                }
                if (TextUtils.isEmpty(idEdit.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_id);
                    return;
                }
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    showToast(R.string.shop_money_bind_card_phone);
                    return;
                }
                // Only the first digit is checked: "13800001111" passes, while a number starting
                // with 0 fails with the same toast as an empty phone.
                if (!phoneEdit.getText().toString().trim().startsWith("1")) {
                    showToast(R.string.shop_money_bind_card_phone);
                    return;
                }
                if (!agreementCheckBox.isChecked()) {
                    showToast(R.string.shop_money_bind_card_agreement);
                    return;
                }
                // Values are checked trimmed but sent untrimmed. The card number comes from
                // getBankCardText, and the agreement flag is always true here because an unchecked
                // box returned above.
                presenter.bindShopCard(nameEdit.getText().toString(), phoneEdit.getText().toString(), idEdit.getText().toString(), cardNoEdit.getBankCardText(), agreementCheckBox.isChecked());
                break;
            case R.id.tv_agreement:
                // Taps on the agreement text only pass true to the presenter's loadBindCardStatus.
                presenter.loadBindCardStatus(true);
                break;
            default:
                break;
        }
    }
}
