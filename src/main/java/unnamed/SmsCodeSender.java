/*
 * Requests an SMS verification code through SendSMSPresenter on behalf of an Activity and passes
 * on the outcome. The constructor creates the presenter and binds an anonymous view to it at once,
 * so a sender from create is ready for send. On success, the message id is stored in
 * WholeOrderDiscountManager before the optional callback runs. On error, a toast is shown and then
 * the callback runs. Loading indicators appear only when the Activity is an MvpBaseActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.billing.presenter.SendSMSPresenter;
import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;

import java.util.HashMap;

/**
 * 发短信验证码
 *
 */


public class SmsCodeSender {

    public Activity activity;
    public SendSMSPresenter presenter;
    public SmsCallback callback;

    public SmsCodeSender(Activity activity) {
        presenter = new SendSMSPresenter();
        this.activity = activity;
        bindPresenter();
    }

    public static SmsCodeSender create(Activity activity) {
        return new SmsCodeSender(activity);
    }

    public SmsCodeSender send(String phone, String regionCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The type is fixed at 0 for every request; regionCode is added only when it is non-empty.
        params.put("type", 0);
        if (StringUtils.isNotEmpty(regionCode))
            params.put("regionCode", regionCode);
        presenter.sendSms(params);
        return this;
    }

    public final void bindPresenter() {
        presenter.setView(new SendSMSView() {
            @Override
            public void showMessage(CharSequence msg) {

            }

            @Override
            public void onSent(SendSMSVO vo) {
                // vo must be non-null, because its msg id is read before the callback is checked.
                WholeOrderDiscountManager.setMsgId(vo.getMsgId());
                if (callback != null)
                    callback.onSent(vo);

            }

            @Override
            public void onError(CharSequence error) {
                ToastUtil.show(activity, error);
                if (callback != null)
                    callback.onError(error);

            }

            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public void dismissLoading() {
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void showLoading() {
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).showLoading();
                }
            }
        });
    }

    /**
     * The callback is read when the presenter reports a result, not when send is called.
     */
    public void setCallback(SmsCallback callback) {
        this.callback = callback;
    }

    public interface SmsCallback {
        void onSent(SendSMSVO vo);

        void onError(CharSequence error);
    }
}
