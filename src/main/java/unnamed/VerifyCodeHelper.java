/*
 * Shows a centered, full-width dialog for a manager's SMS authorization and reports the outcome to
 * a Callback. show displays the dialog and sends the first code at once. The send button sends
 * again, and the confirm button checks the typed code. The phone, the zone and the check request
 * all come from WholeOrderDiscountManager. Errors from sending and from checking both reach
 * onVerifyCodeError, and only a successful check dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;
import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

/**
 * The manager's authorization: a code is sent to the manager's phone, typed here and checked.
 */
public class VerifyCodeHelper extends BaseDialogView {
    public final Activity activity;
    public final Callback callback;

    public interface Callback {
        void onVerifyCodeSuccess(VerifyCodeVO verifyCodeVO);

        void onVerifyCodeError(CharSequence message);
    }

    public VerifyCodeHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static VerifyCodeHelper show(Activity activity, Callback callback) {
        VerifyCodeHelper helper = new VerifyCodeHelper(activity, callback);
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setCustomView(helper);
        builder.setGravity(Gravity.CENTER);
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.build().show();
        // Sending right after showing means the first code goes out without a tap on the send
        // button.
        helper.sendCode();
        return helper;
    }

    public final void sendCode() {
        SmsCodeSender sender = SmsCodeSender.create(activity);
        sender.setCallback(new SmsCodeSender.SmsCallback() {
            @Override
            public void onSent(SendSMSVO vo) {
            }

            @Override
            public void onError(CharSequence error) {
                callback.onVerifyCodeError(error);
            }
        });
        sender.send(WholeOrderDiscountManager.getSecondaryRoleInfo().getPhone(), WholeOrderDiscountManager.getSecondaryRoleInfo().getZone());
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_bill_fragment_dialog_wod_verify_code;
    }

    @Override
    public void bindView(View view) {
        final EditText codeInput = view.findViewById(R.id.et_verify_code);
        view.findViewById(R.id.tv_verify_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        view.findViewById(R.id.tv_verify_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new controller and listener, so repeated taps each start
                // their own check request.
                VerifyCodeController controller = VerifyCodeController.create(activity);
                controller.setListener(new VerifyCodeController.VerifyCodeListener() {
                    @Override
                    public void onSuccess(VerifyCodeVO data) {
                        dismiss();
                        callback.onVerifyCodeSuccess(data);
                    }

                    @Override
                    public void onFailure(CharSequence errorMessage) {
                        // On a failed check the dialog stays open, so the code can be typed again
                        // or sent again.
                        callback.onVerifyCodeError(errorMessage);
                    }
                });
                // The typed text is trimmed before the request is built; an empty code is not
                // caught here and is sent as it is.
                controller.requestVerifyCode(WholeOrderDiscountManager.buildVerifyCodeRequest(codeInput.getText().toString().trim()));
            }
        });
    }
}
