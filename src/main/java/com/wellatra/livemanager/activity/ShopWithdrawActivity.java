/*
 * Shows the shop's withdrawable balance and the masked bank card, and sends a withdrawal request
 * for the whole balance. onCreate fills the card fields from the Intent, disables the withdraw
 * button and asks the presenter for the balance. onMoneyInfo shows the balance and enables the
 * button only when it is above zero. After a successful withdrawal, the records screen opens and
 * the balance is reloaded each time this screen resumes. Back shows a confirmation dialog instead
 * of closing directly.
 */
package com.wellatra.livemanager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.presenter.ShopWithdrawPresenter;
import com.wellatra.livemanager.response.ShopMoneyInfoVo;

import java.math.BigDecimal;

import unnamed.DialogHelper2;
import unnamed.PhoneFormatter;
import unnamed.ShopWithdrawView;

@PresenterInject(ShopWithdrawPresenter.class)
public class ShopWithdrawActivity extends MvpBaseActivity<ShopWithdrawPresenter> implements ShopWithdrawView {


    public TextView cardNameText;
    public TextView cardNoText;
    /**
     * The formatted balance is both displayed and later passed to BigDecimal, so the formatter's
     * output must be plain numeric text.
     */
    public String withdrawableAmount;
    public TextView moneyText;
    public Button withdrawButton;
    /**
     * Once set by a successful withdrawal it is never cleared, so every later onResume reloads the
     * balance.
     */
    public boolean needRefresh;

    @Override
    public void onWithdrawResult(Boolean result) {
        // A false result leaves the screen unchanged with no message.
        if (result) {
            needRefresh = true;
            showToast(R.string.shop_withdraw_sucess);
            startActivity(new Intent(this, ShopMoneyWithdrawRecordingActivity.class));
        }
    }

    @Override
    public void onMoneyInfo(ShopMoneyInfoVo shopMoneyInfoVo) {
        if (shopMoneyInfoVo == null) {
            return;
        }
        // The button is enabled only when the raw balance parses to a double above zero; null or
        // zero keeps it disabled and greyed.
        withdrawableAmount = PhoneFormatter.formatAmount(shopMoneyInfoVo.getWithdrawableAmount());
        moneyText.setText(withdrawableAmount);
        if (shopMoneyInfoVo.getWithdrawableAmount() != null && Double.parseDouble(shopMoneyInfoVo.getWithdrawableAmount().toString()) > 0) {
            withdrawButton.setBackgroundResource(R.drawable.btn_bg_ff1c66_round_4);
            withdrawButton.setTextColor(Color.WHITE);
            withdrawButton.setClickable(true);
        } else {
            withdrawButton.setBackgroundResource(R.drawable.btn_bg_663d424d_round_4);
            withdrawButton.setTextColor(getResources().getColor(R.color.color_4d));
            withdrawButton.setClickable(false);
        }
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.btn_withdraw) {
            presenter.withdraw(new BigDecimal(withdrawableAmount));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_withdraw);
        mNaviBarHelper.setTitle("提现");
        mNaviBarHelper.setRightText("提现记录", getResources().getColor(R.color.color_e6e6e6));
        initViews();
        cardNameText.setText(getIntent().getStringExtra("name"));
        String idCard = getIntent().getStringExtra("cardNo");
        // Only the last four characters are shown. For example, a ten-character value ending in
        // 1234 appears as "**** **** **** 1234", and a value of four or fewer characters shows
        // nothing.
        if (!TextUtils.isEmpty(idCard) && idCard.length() > 4) {
            cardNoText.setText("**** **** **** " + idCard.substring(idCard.length() - 4));
        } else {
            cardNoText.setText("");
        }
        // setOnClickListener in initViews makes the button clickable, so this disabled state has
        // to be applied after initViews.
        withdrawButton.setBackgroundResource(R.drawable.btn_bg_663d424d_round_4);
        withdrawButton.setTextColor(getResources().getColor(R.color.color_4d));
        withdrawButton.setClickable(false);
        needRefresh = false;
        presenter.loadMoneyInfo();
    }

    public final void initViews() {
        cardNameText = (TextView) findViewById(R.id.tv_card_name);
        cardNoText = (TextView) findViewById(R.id.tv_card_no);
        withdrawButton = (Button) findViewById(R.id.btn_withdraw);
        moneyText = (TextView) findViewById(R.id.tv_with_draw_money);
        withdrawButton.setOnClickListener(this);
    }

    @Override
    public void onNaviLeftClick(View v) {
        DialogHelper2.show(getFragmentManager(), "温馨提示", "为确保您的资金安全，请务必于2022年7月15日23：59前对账户余额进行全额提现！", "暂不提现", "立即提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        Intent intent = new Intent(this, ShopMoneyWithdrawRecordingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            presenter.loadMoneyInfo();
        }
    }

}
