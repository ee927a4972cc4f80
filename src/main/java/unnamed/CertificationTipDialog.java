package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

import com.wellatra.media.activity.CertificationActivity;

/**
 * Shown by the homes when the pre-check asks for anchor certification: "去认证" opens
 * CertificationActivity for result 1097, on which the home runs the pre-check again.
 */
public class CertificationTipDialog extends DialogFragment {
    public static final int REQUEST_CERTIFICATION = 1097;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage("开播前需完成主播实名认证")
                .setNegativeButton("取消", null)
                .setPositiveButton("去认证", (dialog, which) -> {
                    Activity activity = getActivity();
                    activity.startActivityForResult(new Intent(activity, CertificationActivity.class), REQUEST_CERTIFICATION);
                })
                .create();
    }
}
