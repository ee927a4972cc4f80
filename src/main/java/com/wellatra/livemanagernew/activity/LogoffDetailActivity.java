/*
 * Shows the logoff terms with a checkbox that gates the confirm button, and submits the logoff
 * through the presenter. initViews registers this activity as click listener on the icon and the
 * button and makes the protocol link clickable. onBtnClick toggles the agreement or sends the
 * request. The presenter answers in onLogoffResult, which on success opens LogoffSucActivity and
 * finishes this screen.
 */
package com.wellatra.livemanagernew.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.LogoffDetailContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.LogoffDetailPresenter;

import unnamed.LogoffDetailView2;
import unnamed.NavigationUtils;
import unnamed.SessionManager;
import unnamed.UrlConfig;

@PresenterInject(LogoffDetailPresenter.class)
public class LogoffDetailActivity extends MvpBaseActivity<LogoffDetailContract$Presenter> implements LogoffDetailView2 {

    public Button confirmButton;
    public TextView protocolText;
    public ImageView checkIcon;
    public AccountVo account;
    /**
     * Starts false; the toggle in onBtnClick keeps this flag, the check icon and confirmButton's
     * enabled state in step.
     */
    public boolean agreed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_logoff_detail);

        account = SessionManager.getInstance().getAccount();

        mNaviBarHelper.setTitleRes(R.string.title_logoff);

        initViews();
    }

    public final void initViews() {
        confirmButton = findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(this);
        checkIcon = findViewById(R.id.iv_check_protocol);
        checkIcon.setOnClickListener(this);
        protocolText = findViewById(R.id.tv_protocol);

        // The text must contain the bracketed protocol title, otherwise indexOf gives -1 and
        // setSpan throws. The clickable span runs from that index to the fixed end 17, e.g. a
        // title starting at 11 with its six characters ends exactly at 17.
        String allText = protocolText.getText().toString();
        SpannableString spannableString = new SpannableString(allText);
        // 前面的普通文本设置颜色
        ForegroundColorSpan color66 = new ForegroundColorSpan(getResources().getColor(R.color.color_66));
        spannableString.setSpan(color66, 0, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int startIndex = allText.indexOf("《注销协议》");
        // 协议可点击文本设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startWebView(LogoffDetailActivity.this, "", UrlConfig.baseUrl + "resources/logout.html", true);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, startIndex, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        protocolText.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan receives no taps and the text stays plain.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);

        // Each tap flips the agreement: checking enables confirm, unchecking disables it again.
        if(v.getId() == R.id.iv_check_protocol) {
            if(agreed) {
                agreed = false;
                checkIcon.setImageResource(R.drawable.icon_privacy_police_check);
                confirmButton.setEnabled(false);
            } else {
                agreed = true;
                checkIcon.setImageResource(R.drawable.icon_privacy_police_checked);
                confirmButton.setEnabled(true);
            }
        } else if(v.getId() == R.id.btnConfirm) {
            // Argument order here is phone then country code, the reverse of the status request in
            // LogoffActivity.
            presenter.submitLogoff(account.getPhone(), account.getCountryCode());
        }
    }

    @Override
    public void onLogoffResult(Boolean success) {
        // A false result does nothing here, leaving the user on this screen to retry.
        if(success) {
            showToast("注销成功");
            //跳转到下个页面
            NavigationUtils.startActivitySafely(this, LogoffSucActivity.class);
            // Finishing removes this screen from the back stack, so leaving the success screen
            // does not return here.
            finish();
        }
    }

}
