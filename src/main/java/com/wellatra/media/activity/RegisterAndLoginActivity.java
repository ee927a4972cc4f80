/*
 * Runs the phone-number entry screen for login and registration. onCreate sets a default area
 * code, wires the views, asks the presenter for area data (delivered back through showAreaData)
 * and may show a privacy dialog. A TextWatcher reformats the number as the user types and opens
 * ValidateCodeActivity once 11 digits are present. The keyboard Done action and one onBtnClick
 * branch repeat that same hand-off. The chosen AreaCodeVo is shared state: the area dialog updates
 * it, and every hand-off reads it.
 */
package com.wellatra.media.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.activity.WebViewActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.RegisterContract$Presenter;
import com.wellatra.media.network.presenter.RegisterPresenter;
import com.wellatra.media.vo.AreaCodeVo;
import com.wellatra.media.vo.AreaDataVo;

import java.lang.ref.SoftReference;

import unnamed.LoginSession;
import unnamed.PrefsHelper;
import unnamed.ReceiverRegistry;
import unnamed.PrivacyProtocolDialog;
import unnamed.StringUtils2;
import unnamed.RegisterView;
import unnamed.OnItemSelectListener;
import unnamed.AreaChooseDialog;
import unnamed.ActivityNavigator2;
import unnamed.ApiConfig2;

@PresenterInject(RegisterPresenter.class)
public class RegisterAndLoginActivity extends MvpBaseActivity<RegisterContract$Presenter> implements RegisterView {

    /**
     * Soft reference to the most recently created instance, so static callers can reach the screen
     * without keeping it alive; it is overwritten on each onCreate.
     */
    private static SoftReference<RegisterAndLoginActivity> instance = null;

    /**
     * Returns null before any instance has been created, or after the referent has been reclaimed.
     */
    public static Activity getCurrentActivity() {
        return (instance != null) ? instance.get() : null;
    }

    private EditText phoneEdit;
    private TextView hintView;
    private TextView inputNoticeView;
    private TextView welcomeView;
    private ImageView correctTipView;
    private TextView chooseAreaView;

    private AreaCodeVo areaCode;
    private AreaDataVo areaData;
    private AreaChooseDialog areaDialog;
    private boolean clearTask;
    private TextView oneKeyLoginView;
    private TextView protocolView;
    private ImageView checkProtocolView;
    private PrivacyProtocolDialog policyDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears receivers registered under this class name before the layout is set up.
        ReceiverRegistry.unregisterReceivers(this, this.className);

        setContentView(R.layout.activity_register_and_login);
        instance = new SoftReference(this);
        ActivityNavigator2.init();
        // When the launching intent sets isClear to true, the stored login session is wiped before
        // the screen is used.
        clearTask = getIntent().getBooleanExtra("isClear", false);
        if (clearTask) {
            // 清除登录信息
            LoginSession.getInstance().clearSession(this);
        }
        //默认中国大陆
        areaCode = new AreaCodeVo("0086", "+86", "中国大陆");
        // initViews reads areaCode for the area label, so the default above must be assigned
        // first.
        initViews();
        // areaData stays null until the presenter calls showAreaData, so opening the area dialog
        // earlier passes null to it.
        presenter.loadAreaData();
        showPolicyDialog();
    }

    private void initViews() {
        hintView = (TextView) findViewById(R.id.hint);
        welcomeView = (TextView) findViewById(R.id.welcome);
        chooseAreaView = (TextView) findViewById(R.id.tvChooseArea);
        chooseAreaView.setText(areaCode.getDisplayName());
        correctTipView = (ImageView) findViewById(R.id.tvCorrectTip);
        phoneEdit = (EditText) findViewById(R.id.etPhone);
        inputNoticeView = (TextView) findViewById(R.id.tvInputNotice);
        oneKeyLoginView = findViewById(R.id.tv_one_key_login);
        //加入协议
        protocolView = findViewById(R.id.tv_protocol);
        checkProtocolView = findViewById(R.id.iv_check_protocol);
        String protocolText = protocolView.getText().toString();
        SpannableString spannableString = new SpannableString(protocolText);
        // Colors the fixed character range 0–9 of the protocol text, whatever that text is.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_66)), 0, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //设置span
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //直播服务协议
                WebViewActivity.startWebView(RegisterAndLoginActivity.this, "", ApiConfig2.BASE_URL + "resources/license.html", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) { //无下划线
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, protocolText.indexOf("《云帆直播服务协议》"), 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                WebViewActivity.startWebView(RegisterAndLoginActivity.this, "", ApiConfig2.BASE_URL + "resources/secret.html", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) { //无下划线
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, protocolText.indexOf("《隐私权政策》"), protocolText.indexOf("《隐私权政策》") + 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        protocolView.setText(spannableString);
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());

        // The activity itself is the click listener, and clicks are handled by id in onBtnClick.
        correctTipView.setOnClickListener(this);
        chooseAreaView.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped so the length checks count digits only, not the separators
                // this watcher inserts.
                String noAirSb = s.toString().replaceAll(" ", "");
                // Only empty text or text starting with '1' is accepted. Any other first character
                // sends control to the else branch, which clears the field.
                if (s.toString().length() == 0 || s.toString().charAt(0) == '1') {
                    hintView.setVisibility(View.GONE);
                    inputNoticeView.setVisibility(View.GONE);
                    StringBuffer sb = new StringBuffer(noAirSb);
                    // For 4–7 digits a single space goes after the third digit, for example 1381
                    // becomes "138 1".
                    if (noAirSb.length() >= 4 && noAirSb.length() < 8) {
                        sb.insert(3, " ");
                    }
                    // For 8 or more digits the spaces go at index 3 and then index 8. For
                    // 13812345678 this gives "138 1234 5678".
                    if (noAirSb.length() >= 8) {
                        sb.insert(3, " ");
                        sb.insert(8, " ");
                    }
                    // The listener is detached while the text is rewritten; otherwise setText
                    // would call onTextChanged again and recurse.
                    phoneEdit.removeTextChangedListener(this);
                    setPhoneTextValue(sb);
                    phoneEdit.addTextChangedListener(this);
                    // Reaching 11 digits starts the code-validation screen at once. The phone
                    // extra is the spaced display text, not the bare digits.
                    if (phoneEdit.getText().toString().replaceAll(" ", "").length() == 11) {

                        correctTipView.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(RegisterAndLoginActivity.this, ValidateCodeActivity.class);
                        intent.putExtra("phone", phoneEdit.getText().toString());
                        intent.putExtra("countryCode", areaCode.getZone());
                        intent.putExtra("disPlayName", areaCode.getDisplayName());
                        startActivity(intent);
                    } else {
                        correctTipView.setVisibility(View.GONE);
                    }
                    // Empty text, for example after deleting everything, brings the hint back.
                    if (StringUtils2.isEmpty(phoneEdit.getText().toString())) {
                        hintView.setVisibility(View.VISIBLE);
                    } else {
                        hintView.setVisibility(View.GONE);
                    }
                } else {
                    // The same detach, set and reattach order keeps the clearing setText from
                    // calling this watcher again.
                    phoneEdit.removeTextChangedListener(this);
                    phoneEdit.setText("");
                    hintView.setVisibility(View.VISIBLE);
                    phoneEdit.addTextChangedListener(this);
                    inputNoticeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                // Done is consumed even when the number is short, so the keyboard action does
                // nothing else in that case. Other actions return false and fall through to
                // default handling.
                case EditorInfo.IME_ACTION_DONE: {
                    if (phoneEdit.getText().toString().replaceAll(" ", "").length() == 11) {
                        correctTipView.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(RegisterAndLoginActivity.this, ValidateCodeActivity.class);
                        intent.putExtra("phone", phoneEdit.getText().toString());
                        intent.putExtra("countryCode", areaCode.getZone());
                        intent.putExtra("disPlayName", areaCode.getDisplayName());
                        startActivity(intent);
                    }
                    return true;
                }
                default:
                    return false;
            }
        });
    }

    /**
     * 显示隐私政策弹窗
     */
    private void showPolicyDialog() {
        // A stored true means the user has already agreed, so the dialog is skipped.
        if (PrefsHelper.getBoolean(this, "not_yet_show_privacy")) {
            return;
        }
        policyDialog = PrivacyProtocolDialog.newInstance();
        // The dialog closes only when the check is on, but the preference always records the
        // current state. Unchecking therefore stores false, and the dialog shows again next time.
        policyDialog.setOnCheckListener(isCheck -> {
            if (isCheck) {
                policyDialog.dismiss();
            }
            PrefsHelper.putBoolean(this, "not_yet_show_privacy", isCheck);
        });
        policyDialog.show(getFragmentManager(), "policy");
    }

    private void setPhoneTextValue(StringBuffer sb) {
        phoneEdit.setText(sb.toString());
        // Moves the cursor to the end, because setText would otherwise leave it at the start after
        // reformatting.
        phoneEdit.setSelection(sb.length());
    }


    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        int id = view.getId();
        if (id == R.id.tvChooseArea) {
            // The dialog receives the current selection along with areaData, which may still be
            // null if the presenter has not answered yet.
            areaDialog = AreaChooseDialog.newInstance(areaData, areaCode);
            areaDialog.show(getFragmentManager(), "area");
            areaDialog.setOnItemSelectListener(new OnItemSelectListener<AreaCodeVo>() {
                @Override
                public void onItemSelect(AreaCodeVo item, int position) {
                    // Replacing areaCode changes the countryCode and disPlayName extras sent by
                    // every later hand-off.
                    areaCode = item;
                    chooseAreaView.setText(areaCode.getDisplayName());
                    areaDialog.dismiss();
                }
            });
        } else if (id == R.id.iv_check_protocol) {//手动勾选协议
            // The view's tag stores the checkbox state as the strings "0" and "1".
            if ("0".equals(checkProtocolView.getTag())) {//未选中
                //改成选中状态
                checkProtocolView.setImageResource(R.drawable.icon_login_protocol_checked);
                checkProtocolView.setTag("1");
                //判断手机号是否输入11位，自动开始获取验证码
                if (phoneEdit.getText().toString().replaceAll(" ", "").length() == 11) {
                    correctTipView.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(RegisterAndLoginActivity.this, ValidateCodeActivity.class);
                    intent.putExtra("phone", phoneEdit.getText().toString());
                    intent.putExtra("countryCode", areaCode.getZone());
                    intent.putExtra("disPlayName", areaCode.getDisplayName());
                    startActivity(intent);
                }
            } else {//改成未选中
                checkProtocolView.setImageResource(R.drawable.icon_login_protocol_normal);
                checkProtocolView.setTag("0");
            }
        } else if (id == R.id.tv_one_key_login) {//一键登录
            ActivityNavigator2.startActivity(this, OneKeyLoginActivity.class);
            finish();
        }
    }

    @Override
    public void showAreaData(AreaDataVo areaData) {
        this.areaData = areaData;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling from the base class.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing the field runs the TextWatcher, which shows the hint again for the empty text.
        phoneEdit.setText("");
    }

}
