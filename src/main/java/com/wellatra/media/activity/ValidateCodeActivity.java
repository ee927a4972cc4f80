/*
 * Drives the SMS verification step of login. onCreate reads the phone, country code and display
 * label from the launching intent, shows them, and at once requests a code while a 60-second
 * countdown runs on the resend label. The presenter reports back through the view callbacks: a
 * code-key result is signed and passed to checkSmsCode, and a validation result is cached in
 * LoginSession. Once the user fills the code input, onTextFinish registers using that cached
 * message id. A login result stores the account and calls sendSmsCode, and the merchant data
 * result opens either the live screen or the merchant chooser.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.reyun.tracking.sdk.Tracking;
import com.wellatra.live.R;
import com.wellatra.media.base.NDKTools;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.base.widget.CodeEditText;
import com.wellatra.media.network.contract.ValidateContract$Presenter;
import com.wellatra.media.network.presenter.ValidatePresenter;
import com.wellatra.media.request.CodeKeyParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreVo;
import com.wellatra.media.vo.ValidateCodeVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AesUtil;
import unnamed.ActivityNavigator2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnalyticsReporter;
import unnamed.AppConfig2;
import io.reactivex.disposables.Disposable;
import unnamed.LoginSession;
import unnamed.PreferenceUtils;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ValidateView;

@PresenterInject(ValidatePresenter.class)
public class ValidateCodeActivity extends MvpBaseActivity<ValidateContract$Presenter> implements ValidateView, CodeEditText.OnTextFinishListener {

    public TextView phoneText;
    public CodeEditText codeInput;
    public TextView queryCodeText;
    public TextView noticeText;

    public String phone;
    /**
     * Appended to the phone both in the code request and in the signed key, so phone "123456" with
     * "0086" gives "1234560086"; onCreate replaces it with the intent's value.
     */
    public String countryCode = "0086";
    /**
     * Used only for the phone label built in initViews and never sent with any request.
     */
    public String displayName = "+86";//页面提示
    /**
     * Holds the running countdown so that a restart or onDestroy can dispose of it; it is set to
     * null once the countdown reaches zero.
     */
    public Disposable countdownSubscription;

    public final void trackPageView() {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", "loginApp_code");
        params.put("elementid", "pv");
        params.put("eventtype", "view");
        AnalyticsReporter.report(params);
    }

    public final void trackLoginTap() {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", "loginApp_code");
        params.put("elementid", "user_login");
        params.put("eventtype", "tap");
        AnalyticsReporter.report(params);
    }

    /**
     * Emits tick 0 at once and then one tick per second, handled on the main thread so the label
     * can be updated. Tick 0 greys the label and shows 60s, tick 59 shows 1s, and tick 60 disposes
     * the subscription, restores the accent colour and shows the resend text.
     */
    public final void startCountdown() {
        // Disposing any earlier countdown first keeps two timers from writing to the same label.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        countdownSubscription = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    if (second == 0) {
                        queryCodeText.setTextColor(getResources().getColor(R.color.color_99));
                    }
                    long remainTime = (60 - second);
                    if ((int) remainTime == 0) {
                        countdownSubscription.dispose();
                        countdownSubscription = null;
                        queryCodeText.setTextColor(getResources().getColor(R.color.colorAccent));
                        queryCodeText.setText("重新获取");
                    } else {
                        queryCodeText.setText(remainTime + "s");
                    }
                });
    }

    /**
     * Must run after setContentView and after phone and displayName are read, because it looks up
     * views in the inflated layout and prints both values.
     */
    public final void initViews() {
        titleBar.setLeftIcon(R.drawable.icon_common_back);
        phoneText = findViewById(R.id.validatePhone);
        codeInput = findViewById(R.id.inputArea);
        phoneText.setText("发送至手机：" + displayName + " " + phone);
        queryCodeText = findViewById(R.id.queryCode);
        noticeText = findViewById(R.id.inputNotice);
        // Clicks on the resend label go through BaseActivity.onClick, which drops repeats within
        // 500 ms before calling onBtnClick.
        queryCodeText.setOnClickListener(this);
        codeInput.setOnTextFinishListener(this);
    }

    /**
     * Requests a code for the phone-plus-country-code string, restarts the countdown and hides any
     * earlier error notice; noticeText must already be bound by initViews.
     */
    public final void requestValidateCode() {
        CodeKeyParam param = new CodeKeyParam(phone + countryCode, 1);
        presenter.validateCode(param);
        startCountdown();
        if (noticeText.isShown()) {
            noticeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(CharSequence charSequence) {
        super.onError(charSequence);
        // The notice under the input serves as the error indicator, and requestValidateCode hides
        // it again on the next request.
        noticeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        if (view.getId() == R.id.queryCode) {
            requestValidateCode();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_code);
        trackPageView();
        // The phone extra must be present. Spaces are stripped, so "123 456" becomes "123456"
        // before it goes into any request.
        phone = getIntent().getStringExtra("phone").replaceAll(" ", "");
        // These extras overwrite the field defaults, so the defaults only hold until this point.
        countryCode = getIntent().getStringExtra("countryCode");
        displayName = getIntent().getStringExtra("disPlayName");
        // Views must be bound before requestValidateCode, which touches noticeText and the
        // countdown label.
        initViews();
        requestValidateCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its main-thread callbacks no longer update views of a destroyed
        // activity.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
    }

    @Override
    public void onCodeKeyResult(CodeKeyVo result) {
        // Signs the phone-plus-country-code string with the returned code key and the key from the
        // native library, then sends the signature to checkSmsCode.
        String md5Key = AesUtil.sign(phone + countryCode, result.getCodeKey(), NDKTools.getKeyFromNative());
        presenter.checkSmsCode(phone, countryCode, md5Key);
    }

    @Override
    public void onValidateCodeResult(ValidateCodeVo data) {
        // Cached here because onTextFinish will not register until a validation result with a
        // message id exists.
        LoginSession.getInstance().setValidateCode(data);
    }

    @Override
    public void onLoginResult(AccountVo accountVo) {
        if (accountVo != null) {
            AppConfig2.getInstance().putValue("accountid", accountVo.getPhone());

            // The registration event is reported only for accounts flagged as new, while the login
            // event is reported for every non-null account.
            if (accountVo.isNewWid()) {
                Tracking.setRegisterWithAccountID(String.valueOf(accountVo.getWid()));
            }
            Tracking.setLoginSuccessBusiness(String.valueOf(accountVo.getWid()));
            LoginSession.getInstance().setAccount(accountVo);
            presenter.sendSmsCode(phone, 1);
        } else {
            // A null account counts as a failure and only reveals the error notice.
            noticeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMerchantDataResult(MerchantDataVo result) {
        List<MerchantVo> results = result.getResults();
        List<MerchantVo> list = result.getList();
        // The direct path needs no entries in results and at least one in list. For example, empty
        // results with two list entries uses only the first entry. Any non-empty results, or both
        // lists empty, goes to ChooseMerchantActivity instead.
        if ((results == null || results.size() <= 0) && list != null && list.size() > 0) {//直播小店
            list.get(0).setLiveSmallStore(true);
            LoginSession.getInstance().saveMerchant(this, list.get(0));
            LoginSession.getInstance().saveAccount(this);
            // The previous store selection is cleared in both the session and the preferences
            // before the new store is saved.
            LoginSession.getInstance().setStore(null);
            PreferenceUtils.putString(this, "SP_KEY_STORE", "");
            // The store is built from the first list entry and marked as the head store with
            // privilege type 1.
            StoreVo storeVo = new StoreVo();
            storeVo.setPid(list.get(0).getPid());
            storeVo.setHead(true);
            storeVo.setStoreId(list.get(0).getStoreId());
            storeVo.setStoreName(list.get(0).getShopName());
            storeVo.setPrivilegeType(1);
            LoginSession.getInstance().saveStore(this, storeVo);
            // Enter-from 0 is saved in the session and also passed to LiveMainActivity as an
            // extra.
            LoginSession.getInstance().saveEnterFrom(this, 0);
            Intent intent = new Intent(this, LiveMainActivity.class);
            intent.putExtra("enter_from", 0);
            startActivity(intent);
        } else {
            ActivityNavigator2.start(this, ChooseMerchantActivity.class);
        }
    }

    @Override
    public void onTextFinish(CharSequence charSequence, int time) {
        // Registration needs the message id from onValidateCodeResult; without it the user sees a
        // failure toast and nothing is sent.
        if (LoginSession.getInstance().getValidateCode() == null) {
            showToast("验证失败！");
            return;
        }
        trackLoginTap();
        presenter.registerByCode(phone, charSequence.toString(), countryCode, LoginSession.getInstance().getValidateCode().getMsgId());
    }
}
