/*
 * Wraps VerifyCodePresenter for one Activity so that a caller can submit a verification-code check
 * and get the result through a VerifyCodeListener. The constructor creates the presenter and
 * attaches an adapter view to it. requestVerifyCode turns a VerifyCodeRequestVO into a request map
 * for the presenter. The adapter then forwards success and failure to the listener set at that
 * moment and shows or hides loading on the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.billing.presenter.VerifyCodePresenter;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeRequestVO;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

import java.util.HashMap;

/**
 * 类描述：验证码校验
 */
public class VerifyCodeController{

    public VerifyCodePresenter presenter;

    public Activity activity;

    public VerifyCodeListener listener;

    public VerifyCodeController(Activity activity){
        presenter = new VerifyCodePresenter();
        this.activity = activity;
        bindCallbacks();
    }

    public static VerifyCodeController create(Activity activity){
        return new VerifyCodeController(activity);
    }

    /**
     * 组装参数并提交验证码校验
     */
    public VerifyCodeController requestVerifyCode(VerifyCodeRequestVO params) {
        // Empty or null strings and a null type are left out of the map rather than sent as empty
        // values; for example, msgId "m1" with an empty verifyCode adds msgId but no verifyCode
        // key.
        HashMap<String, Object> verifyParams = new HashMap<>();
        if (StringUtils.isNotEmpty(params.msgId)) {
            verifyParams.put("msgId", params.msgId);
        }
        if (StringUtils.isNotEmpty(params.verifyCode)) {
            verifyParams.put("verifyCode", params.verifyCode);
        }
        if (StringUtils.isNotEmpty(params.phone)) {
            verifyParams.put("phone", params.phone);
        }
        if (StringUtils.isNotEmpty(params.regionCode)) {
            verifyParams.put("regionCode", params.regionCode);
        }
        if (params.type != null) {
            verifyParams.put("type", params.type);
        }
        if (params.businessParam != null) {
            HashMap<String, Object> businessParamOnRequest = new HashMap<>();
            // status is always written, even when it is null, while confirmOrderKey and the trade
            // track id are added only when they are non-empty.
            businessParamOnRequest.put("status", params.businessParam.status);
            if (StringUtils.isNotEmpty(params.businessParam.confirmOrderKey)) {
                businessParamOnRequest.put("confirmOrderKey", params.businessParam.confirmOrderKey);
            }
            // The track id comes from the shared CheckoutManager rather than from params, and it
            // is read each time a request is built.
            String trackId = CheckoutManager.getInstance().getTradeTrackId();
            if (StringUtils.isNotEmpty(trackId)) {
                businessParamOnRequest.put("tradeTrackId", trackId);
            }
            verifyParams.put("businessParam", businessParamOnRequest);
        }
        presenter.verifyCode(verifyParams);
        return this;
    }

    private void bindCallbacks(){
        presenter.setView(new VerifyCodeView() {
            @Override
            public void onSuccess(VerifyCodeVO data) {
                // With no listener set, the result is dropped, so setListener should be called
                // before the response arrives.
                if(listener != null){
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(CharSequence errorMessage) {
                if(listener != null){
                    listener.onFailure(errorMessage);
                }
            }

            // Messages from the presenter are discarded; only onFailure reports errors to the
            // listener.
            @Override
            public void showMessage(CharSequence msg) {
            }

            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public void dismissLoading() {
                // Loading is shown or hidden only when the activity is an MvpBaseActivity; for
                // other activities these calls do nothing.
                if(activity instanceof MvpBaseActivity){
                    ((MvpBaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void showLoading() {
                if(activity instanceof MvpBaseActivity){
                    ((MvpBaseActivity) activity).showLoading();
                }
            }
        });
    }

    public void setListener(VerifyCodeListener listener) {
        this.listener = listener;
    }

    public interface VerifyCodeListener{

        /**
         * 请求成功
         * @param data
         */
        void onSuccess(VerifyCodeVO data);

        /**
         * 请求失败
         * @param errorMessage
         */
        void onFailure(CharSequence errorMessage);

    }
}
