/*
 * Shows the cancellation-agreement screen. The confirm button is only enabled while the agreement
 * icon is ticked, and only the confirm button sends the cancellation request. initViews also
 * colours the start of the protocol text and makes the agreement title a link that opens the
 * agreement page in WebViewActivity. When the presenter reports true, the page opens
 * LogoffSucActivity and finishes itself.
 */
package com.wellatra.livemanager.activity;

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
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.LogoffDetailContract$Presenter;
import com.wellatra.livemanager.network.presenter.LogoffDetailPresenter;

import unnamed.LogoffDetailView;
import unnamed.NavigationUtils;
import unnamed.SessionManager;
import unnamed.WebConfig;

@PresenterInject(LogoffDetailPresenter.class)
public class LogoffDetailActivity extends MvpBaseActivity<LogoffDetailContract$Presenter> implements LogoffDetailView {
    public AccountVo account;
    /**
     * Starts false. onBtnClick keeps it in step with the check icon and the enabled state of the
     * confirm button.
     */
    public boolean agreed;
    public ImageView checkImage;
    public Button confirmButton;
    public TextView protocolText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_detail);
        account = SessionManager.getInstance().getAccount();
        mNaviBarHelper.setTitleRes(R.string.title_logoff);
        initViews();
    }

    public final void initViews() {
        confirmButton = findViewById(R.id.btnConfirm);
        // The activity itself is the listener for both views. onBtnClick tells the two views apart
        // by id.
        confirmButton.setOnClickListener(this);
        checkImage = findViewById(R.id.iv_check_protocol);
        checkImage.setOnClickListener(this);
        protocolText = findViewById(R.id.tv_protocol);
        // The spans are laid over the text already set in the layout, so the offsets below depend
        // on that string. Characters 0 to 10 get the colour, and the link runs from the first
        // occurrence of 《注销协议》 to index 17.
        String protocolStr = protocolText.getText().toString();
        SpannableString spannableString = new SpannableString(protocolStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_66));
        spannableString.setSpan(foregroundColorSpan,0,11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startWebView(LogoffDetailActivity.this,"", WebConfig.baseUrl + "resources/logout.html", true);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the superclass drawing but turns off the default underline on the link.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan,protocolStr.indexOf("《注销协议》"),17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        protocolText.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive taps.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId()==R.id.iv_check_protocol) {
            // Each tap on the icon flips agreed, swaps the icon to match and enables or disables
            // the confirm button.
            if (agreed) {
                agreed = false;
                checkImage.setImageResource(R.drawable.icon_privacy_police_check);
                confirmButton.setEnabled(false);
            } else {
                agreed = true;
                checkImage.setImageResource(R.drawable.icon_privacy_police_checked);
                confirmButton.setEnabled(true);
            }
        } else if (v.getId() == R.id.btnConfirm) {
            // This presenter takes the phone first and the country code second. That is the
            // reverse of the order LogoffActivity uses for its status query.
            presenter.confirmLogoff(account.getPhone(),account.getCountryCode());
        }
    }

    @Override
    public void onLogoffResult(Boolean result) {
        // Only a true result acts. Otherwise the user stays on this page with no message.
        if (result) {
            showToast("注销成功");
            NavigationUtils.startActivitySafely(LogoffDetailActivity.this, LogoffSucActivity.class);
            finish();
        }
    }
}
