/*
 * Withdraws a shop's whole withdrawable balance to the card named by the intent extras name and
 * cardNo. onCreate shows the masked card, disables the button and asks the presenter for balance
 * info. onMoneyInfoSuccess shows the formatted amount and enables the button only when the amount
 * is above zero. A click withdraws that amount; on success the record list opens, and the flag set
 * then makes onResume reload the balance.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.presenter.ShopWithdrawPresenter;
import com.wellatra.media.response.ShopMoneyInfoVo;

import java.math.BigDecimal;

import unnamed.MoneyFormatter;
import unnamed.ShopWithdrawView;

@PresenterInject(ShopWithdrawPresenter.class)
public class ShopWithdrawActivity extends MvpBaseActivity<ShopWithdrawPresenter> implements ShopWithdrawView {
    public TextView cardNameView;
    public TextView cardNoView;
    public Button withdrawButton;
    public TextView moneyView;
    /**
     * The formatted balance text. It is shown on screen and later parsed back into a BigDecimal
     * for the withdrawal, so MoneyFormatter's output must be a plain decimal string.
     */
    public String withdrawableAmount;
    /**
     * Set once a withdrawal succeeds and never cleared, so every later onResume reloads the
     * balance.
     */
    public boolean withdrawSuccess;

    public final void initView(){
        cardNameView = findViewById(R.id.tv_card_name);
        cardNoView = findViewById(R.id.tv_card_no);
        withdrawButton = findViewById(R.id.btn_withdraw);
        moneyView = findViewById(R.id.tv_with_draw_money);
        // Button clicks reach onBtnClick.
        withdrawButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_withdraw);
        naviBar.setTitle("提现");
        naviBar.setRightText("提现记录", getResources().getColor(R.color.color_e6e6e6));
        naviBar.setLeftIcon(R.drawable.icon_common_back);

        initView();
        cardNameView.setText(getIntent().getStringExtra("name"));
        String cardNo = getIntent().getStringExtra("cardNo");
        // Only the last four digits are shown, so 6222000011112345 becomes "**** **** **** 2345".
        // A null or empty number, or one of four characters or fewer, leaves the field blank.
        if(!TextUtils.isEmpty(cardNo)&&cardNo.length() > 4) {
            cardNoView.setText("**** **** **** " + cardNo.substring(cardNo.length() - 4));
        }else{
            cardNoView.setText("");
        }
        // The button starts grey and unclickable until balance info arrives.
        withdrawButton.setBackgroundResource(R.drawable.btn_bg_663d424d_round_4);
        withdrawButton.setTextColor(getResources().getColor(R.color.color_4d));
        withdrawButton.setClickable(false);
        withdrawSuccess = false;
        presenter.loadWithdrawInfo();
    }

    @Override
    public void onMoneyInfoSuccess(ShopMoneyInfoVo withdrawInfoVo) {
        // A null response keeps the disabled initial state.
        if(withdrawInfoVo==null){
            return;
        }
        withdrawableAmount = MoneyFormatter.format(withdrawInfoVo.getWithdrawableAmount());
        moneyView.setText(withdrawableAmount);
        // The raw amount is checked, not the formatted text. 0.00 or null keeps the button grey
        // and unclickable, while 12.50 turns it pink with white text and makes it clickable.
        if(withdrawInfoVo.getWithdrawableAmount() != null &&
                Double.parseDouble(withdrawInfoVo.getWithdrawableAmount().toString()) > 0) {
            withdrawButton.setBackgroundResource(R.drawable.btn_bg_ff1c66_round_4);
            withdrawButton.setTextColor(Color.WHITE);
            withdrawButton.setClickable(true);
        }else{
            withdrawButton.setBackgroundResource(R.drawable.btn_bg_663d424d_round_4);
            withdrawButton.setTextColor(getResources().getColor(R.color.color_4d));
            withdrawButton.setClickable(false);
        }

    }

    @Override
    public void onWithdrawResult(Boolean result) {
        // A false result does nothing here, and the button keeps its current state.
        if(result){
            withdrawSuccess = true;
            showToast(R.string.shop_withdraw_sucess);
            // Opens the record list. When the user comes back, onResume sees withdrawSuccess and
            // reloads the balance.
            startActivity(new Intent(this,ShopMoneyWithdrawRecordingActivity.class));
        }
    }

    @Override
    public void onBtnClick(View v) {
        switch (v.getId()){
            case R.id.btn_withdraw:
                presenter.withdraw(new BigDecimal(withdrawableAmount));
                break;
        }
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // The navigation bar's right-hand text opens the same record list.
        startActivity(new Intent(this,ShopMoneyWithdrawRecordingActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(withdrawSuccess){
            presenter.loadWithdrawInfo();
        }
    }
}
