/*
 * Takes the user through the logoff SMS check. The send button asks the presenter for a code to
 * the session account's phone, and the presenter answers through onVerifyCodeSent and
 * onVerifyCodeConfirmed. msgId carries the sent code's id into the confirm call. A confirmed code
 * opens the logoff detail page and closes this activity.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.presenter.LogoffSmsPresenter;
import com.wellatra.livemanagernew.response.LogoffSendVerifyCodeResp;

/**
 * 申请注销：向账号手机号发送验证码，验证通过后进入注销确认页
 */
public class LogoffApplyFragment extends BaseFragment2<Object> implements LogoffSmsView, View.OnClickListener {

    public LogoffSmsPresenter presenter;
    public AccountVo account;
    public TextView phoneText;
    public EditText codeInput;
    public TextView sendCodeText;
    public Button nextButton;
    public String msgId;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.lm_fragment_logoff_apply;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new LogoffSmsPresenter();
        presenter.setView(this);
        account = SessionManager.getInstance().getAccount();
        phoneText = findView(R.id.tv_phone);
        codeInput = findView(R.id.etCode);
        sendCodeText = findView(R.id.tv_sms_btn);
        nextButton = findView(R.id.btnNext);
        phoneText.setText(PhoneFormatter.format(account.getPhone()));
        sendCodeText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sms_btn) {
            presenter.sendLogoffVerifyCode(account.getCountryCode(), account.getPhone());
        } else if (v.getId() == R.id.btnNext) {
            String code = codeInput.getText().toString().trim();
            // Only onVerifyCodeSent sets msgId, so a confirm before any code was sent is stopped
            // here, before the empty-code check runs.
            if (TextUtils.isEmpty(msgId)) {
                showToast("请先获取验证码");
            } else if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
            } else {
                presenter.confirmLogoffVerifyCode(account.getCountryCode(), account.getPhone(), code, msgId);
            }
        }
    }

    @Override
    public void onVerifyCodeSent(LogoffSendVerifyCodeResp resp) {
        // Each resend replaces msgId, so the next confirm uses the latest code's id.
        msgId = resp.getMsgId();
        sendCodeText.setEnabled(false);
        // Cancels the previous countdown so that two timers don't both write the button text, and
        // an older one can't re-enable the button early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down: with 59,990 ms left, the label shows 59 seconds.
                sendCodeText.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                sendCodeText.setEnabled(true);
                sendCodeText.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onVerifyCodeConfirmed(Boolean confirmed) {
        // A null result counts as a wrong code, the same as false.
        if (Boolean.TRUE.equals(confirmed)) {
            ActivityUtils.startLogoffDetail(getActivity());
            getActivity().finish();
        } else {
            showToast("验证码错误");
        }
    }

    @Override
    public void showToast(CharSequence message) {
        // Shows no toast when the fragment has no activity or the message is empty.
        if (getActivity() != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so onTick and onFinish no longer touch the button of the destroyed
        // view, then detaches the presenter from this fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachFragment(this);
    }
}
