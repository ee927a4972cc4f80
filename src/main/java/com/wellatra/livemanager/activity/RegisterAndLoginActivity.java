/*
 * Phone-number entry screen that validates the number against the chosen area code and then opens
 * ValidateCodeActivity. On creation it may clear the session, builds the views and makes two
 * presenter calls. The view callbacks onAreaCodesLoaded, onLoginConfigLoaded and
 * onLoginConfigFailed fill in the area data and show or hide the one-key-login entry. The confirm
 * button submits only once the protocol box is ticked. Until then a protocol popup is shown, and
 * needCheckProtocol makes the keyboard listener hide the popup while the keyboard is up and reopen
 * it when the keyboard closes.
 */
package com.wellatra.livemanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.user.model.res.PrivacyVersionResp;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.RegisterContract$Presenter;
import com.wellatra.livemanager.network.presenter.RegisterPresenter;
import com.wellatra.livemanager.response.AreaCodeVo;
import com.wellatra.livemanager.response.AreaDataVo;
import com.wellatra.livemanager.response.LoginConfigVo;
import com.wellatra.livemanager.widget.PhoneEditText;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppConfig2;
import unnamed.AreaPickerDialog;
import unnamed.AreaSelectListener;
import unnamed.BroadcastHelper;
import unnamed.KeyboardUtils2;
import unnamed.LocalStorage;
import unnamed.LoginView;
import unnamed.NavigationUtils;
import unnamed.ProtocolPopupWindow;
import unnamed.SdkManager;
import unnamed.SessionManager;

@PresenterInject(RegisterPresenter.class)
public class RegisterAndLoginActivity extends MvpBaseActivity<RegisterContract$Presenter> implements LoginView {

    /**
     * Static so getActivity can reach the current screen from elsewhere. Each onCreate overwrites
     * it, and being soft, it can be cleared under memory pressure.
     */
    public static SoftReference<RegisterAndLoginActivity> activityRef;
    /**
     * Taken from the "isClear" intent extra; when true the session is cleared before any view is
     * built.
     */
    public boolean clearSession;
    public AreaDataVo areaData;
    /**
     * Its regexp and zone drive validation in submitPhone. It stays null until onAreaCodesLoaded
     * receives a non-empty list.
     */
    public AreaCodeVo selectedArea;
    public TextView areaTextView;
    public PhoneEditText phoneEditText;
    public TextView inputNoticeView;
    public TextView protocolTextView;
    public Button confirmButton;
    /**
     * Must appear verbatim in protocolTextView's layout text, because initViews finds the
     * clickable range by searching for this exact string.
     */
    public String privacyRuleTitle = "《个人信息处理规则》";
    public TextView oneKeyLoginView;
    public ImageView checkProtocolView;
    /**
     * Created lazily by openPopup on first use and reused afterwards; closePopup does nothing
     * while it is still null.
     */
    public ProtocolPopupWindow protocolPopup;
    public boolean needCheckProtocol; //是否需要检查协议
    public boolean protocolChecked; //协议是否被选中标识

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * Returns null if no instance has been created yet or the soft reference has been cleared.
     */
    public static Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under this activity's TAG.
        BroadcastHelper.register(this, TAG);
        setContentView(R.layout.activity_register_and_login);
        activityRef = new SoftReference<>(this);
        clearSession = getIntent().getBooleanExtra("isClear", false);
        if (clearSession) {
            SessionManager.getInstance().clear();
        }
        initViews();
        // loadRegisterAgreement is called again from submitPhone and onBtnClick whenever area data
        // or its regexp is missing, so it doubles as a retry.
        presenter.loadRegisterAgreement();
        presenter.submitRegister(false, 1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 再次打开此页面时清空原有输入
        phoneEditText.setText("");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存fragment状态
        outState.putParcelable("android:fragments", null);
    }


    /**
     * Finds the views, wires click listeners to this activity's onBtnClick, and builds the styled
     * protocol text. It also installs the input and keyboard listeners. It must run before any
     * presenter callback touches these fields.
     */
    public final void initViews() {
        areaTextView = (TextView) findViewById(R.id.tvChooseArea);
        confirmButton = (Button) findViewById(R.id.btnOk);
        phoneEditText = (PhoneEditText) findViewById(R.id.etPhone);
        inputNoticeView = (TextView) findViewById(R.id.tvInputNotice);
        protocolTextView = (TextView) findViewById(R.id.tv_protocol);
        oneKeyLoginView = (TextView) findViewById(R.id.tv_one_key_login);
        oneKeyLoginView.setOnClickListener(this);
        checkProtocolView = (ImageView) findViewById(R.id.iv_check_protocol);
        checkProtocolView.setOnClickListener(this);
        // The span offsets below are taken from the layout's own text, so changing that string can
        // shift or break them.
        String protocolStr = protocolTextView.getText().toString();
        SpannableString spanStr = new SpannableString(protocolStr);
        // Tints the first nine characters of the protocol text with color_66.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_66)), 0, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The text must contain the service agreement title, otherwise indexOf returns -1 and
        // setSpan rejects the negative start.
        int indexProtocol = protocolStr.indexOf("《微盟直播服务协议》");
        // The clickable range runs from the found title to a fixed end offset of 19. Clicking it
        // opens the license page under AppConfig2.baseUrl.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startWebView(RegisterAndLoginActivity.this, "", AppConfig2.baseUrl + "resources/license.html", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, indexProtocol, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int indexRule = protocolStr.indexOf(privacyRuleTitle);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 优先使用本地保存的隐私政策地址
                String version = LocalStorage.getString("privacy_version");
                // A missing stored value or unparsable JSON leaves versionResp null, since Gson
                // returns null for null input and exceptions are swallowed. The default URL is
                // then used.
                PrivacyVersionResp versionResp = null;
                try {
                    Gson gson = new Gson();
                    versionResp = gson.fromJson(version, PrivacyVersionResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Replaced only when the stored response has a non-empty url.
                String url = AppConfig2.baseUrl + "resources/secret1_1.html";
                if (versionResp != null && !TextUtils.isEmpty(versionResp.getUrl())) {
                    url = versionResp.getUrl();
                }
                WebViewActivity.startWebView(RegisterAndLoginActivity.this, "", url, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, indexRule, indexRule + privacyRuleTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        protocolTextView.setText(spanStr);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
        confirmButton.setOnClickListener(this);
        areaTextView.setOnClickListener(this);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when getPhoneText is non-empty. The font grows from
                // 18 to 24 once digits are present.
                if (TextUtils.isEmpty(phoneEditText.getPhoneText())) {
                    phoneEditText.setTextSize(18);
                    confirmButton.setEnabled(false);
                } else {
                    phoneEditText.setTextSize(24);
                    confirmButton.setEnabled(true);
                }

                // Any edit clears the invalid-number notice left by a failed submitPhone.
                if (inputNoticeView.getVisibility() == View.VISIBLE) {
                    inputNoticeView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The keyboard Done action calls submitPhone directly. Returning true consumes it, and
        // other actions fall through to default handling.
        phoneEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPhone();
                return true;
            }
            return false;
        });
        // Both callbacks act only while needCheckProtocol is set, so the popup follows the
        // keyboard only after a refused submit.
        KeyboardUtils2.registerKeyboardListener(this, new KeyboardUtils2.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                if (needCheckProtocol) {
                    closePopup();
                }
            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {
                if (needCheckProtocol) {
                    openPopup();
                }
            }
        });
    }

    @Override
    public void onAreaCodesLoaded(List<AreaCodeVo> areaList) {
        // areaData is built even from a null or empty list. In that case selectedArea keeps its
        // previous value, possibly null.
        areaData = new AreaDataVo(areaList);
        if (areaList != null && areaList.size() > 0) {
            selectedArea = areaList.get(0);
        }
        if (selectedArea != null) {
            areaTextView.setText(selectedArea.getDisplayName());
        }
    }

    /**
     * Needs selectedArea with a regexp. Without one it shows a toast and triggers a reload instead
     * of validating.
     */
    public final void submitPhone() {
        String phoneStr = phoneEditText.getPhoneText();
        if (selectedArea == null || selectedArea.getRegexp() == null) {
            showToast("手机号验证异常，请稍候再试");
            presenter.loadRegisterAgreement();
            return;
        }
        // The regexp must match the whole string zone-dash-number. For example, zone "86" and
        // digits "13800000000" are tested as "86-13800000000".
        boolean phoneMatch = Pattern.matches(selectedArea.getRegexp(), selectedArea.getZone() + "-" + phoneStr);
        if (phoneMatch) {
            inputNoticeView.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(this, ValidateCodeActivity.class);
            // Passes the edit text's getText, not the getPhoneText value that was validated above.
            intent.putExtra("phone", phoneEditText.getText().toString());
            intent.putExtra("countryCode", selectedArea.getZone());
            intent.putExtra("disPlayName", selectedArea.getDisplayName());
            startActivity(intent);
        } else {
            inputNoticeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish();
    }

    @Override
    public void onBtnClick(View btn) {
        super.onBtnClick(btn);
        int viewId = btn.getId();
        if (viewId == R.id.tvChooseArea) {
            // Without loaded areas the picker is not shown; a reload is requested instead.
            if (areaData == null || selectedArea == null) {
                presenter.loadRegisterAgreement();
            } else {
                final AreaPickerDialog areaPicker = AreaPickerDialog.newInstance(areaData, selectedArea);
                areaPicker.show(getFragmentManager(), "area");
                // Picking an area replaces selectedArea, updates the label and dismisses the
                // dialog.
                areaPicker.setAreaSelectListener(new AreaSelectListener<AreaCodeVo>() {
                    @Override
                    public void onAreaSelected(AreaCodeVo area, int zone) {
                        selectedArea = area;
                        areaTextView.setText(selectedArea.getDisplayName());
                        areaPicker.dismiss();
                    }
                });
            }
        } else if (viewId == R.id.btnOk) {
            // If unchecked, hides the keyboard, shows the popup and sets needCheckProtocol so
            // later keyboard changes toggle the popup.
            if (!protocolChecked) {
                hideSoftInput();
                openPopup();
                needCheckProtocol = true;
            } else {
                submitPhone();
            }
        } else if (viewId == R.id.tv_one_key_login) {//一键登录
            NavigationUtils.startActivitySafely(this, OneKeyLoginActivity.class);
            finish();
        } else if (viewId == R.id.iv_check_protocol) {//协议选中
            // Unticking does not reset needCheckProtocol; only ticking clears it and closes the
            // popup.
            if (protocolChecked) {
                protocolChecked = false;
                checkProtocolView.setImageResource(R.drawable.icon_privacy_police_check);
            } else {
                protocolChecked = true;
                checkProtocolView.setImageResource(R.drawable.icon_privacy_police_checked);
                needCheckProtocol = false;
                closePopup();
            }
        }
    }

    public final void closePopup() {
        if (protocolPopup != null && protocolPopup.isShowing()) {
            protocolPopup.dismiss();
        }
    }

    public final void openPopup() {
        if (protocolPopup == null) {
            protocolPopup = new ProtocolPopupWindow(this);
        }
        if (!protocolPopup.isShowing()) {
            protocolPopup.show(checkProtocolView);
        }
    }

    /**
     * Same navigation as the one-key-login click; this screen is finished so it is not left
     * underneath.
     */
    public void goToOneKeyLogin() {
        NavigationUtils.startActivitySafely(this, OneKeyLoginActivity.class);
        finish();
    }

    @Override
    public void onLoginConfigLoaded(boolean requestLogin, LoginConfigVo loginConfigVo) {
        // The one-key-login path applies only when configStatus is exactly 1; a null status or any
        // other value hides the entry.
        if (loginConfigVo != null && loginConfigVo.getConfigStatus() != null && 1 == loginConfigVo.getConfigStatus()) {
            if (requestLogin) {//直接跳转一键登录页
                goToOneKeyLogin();
            } else {
                //根据回调结果显示或隐藏一键登录入口
                SdkManager.getInstance().setPrefetchCallback((code, result) -> {
                    // Only result code 1022 shows the entry; any other code hides it.
                    if (code == 1022) {
                        oneKeyLoginView.setVisibility(View.VISIBLE);
                    } else {
                        oneKeyLoginView.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            oneKeyLoginView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginConfigFailed(boolean requestLogin) {
        // On failure the entry is hidden, whatever requestLogin was.
        oneKeyLoginView.setVisibility(View.GONE);
    }
}
