/*
 * Shows a countdown dialog that displays the remaining seconds, dismisses itself when time runs
 * out and then calls the optional end listener. setArgument must be called before showing so
 * onCreateDialog can read the seconds and the cancel flag. onCreateDialog then starts a
 * CountDownTimer that updates tvCountDown each second. cancelCountDownTimer stops the timer, after
 * which neither the text updates nor the listener fires.
 */
package com.wellatra.base.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.R;

import unnamed.DensityUtils;
import unnamed.LogUtils;

public class CountDownDialogFragment extends DialogFragment {

    public final static String EXTRA_SECONDS = "seconds";

    public final static String EXTRA_CAN_CANCEL = "canCancel";
    public final String TAG = "CountDownDialogFragment";

    public int seconds = 0;
    public Activity activity;
    public TextView tvCountDown;
    public CountDownTimer timer;

    public interface OnCountDownEndListener {
        void onCountDownEnd();
    }
    public OnCountDownEndListener countDownEndListener;

    /**
     * The empty public constructor lets the framework recreate the fragment; settings travel in
     * the arguments.
     */
    public CountDownDialogFragment() {
    }

    /**
     * The null check allows calling this before the dialog has been created.
     */
    public void cancelCountDownTimer(){
        if (timer != null){
            timer.cancel();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), com.wellatra.base.R.style.dialogStyle);
        View dialogView = View.inflate(getActivity(), com.wellatra.base.R.layout.dialog_count_down, null);
        tvCountDown = (TextView) dialogView.findViewById(R.id.tvCountDown);

        Bundle data = getArguments();
        // getInt returns 0 when no seconds were stored; 0 still gives a one-second timer below.
        seconds = data.getInt(EXTRA_SECONDS);
        boolean canCancel = data.getBoolean(EXTRA_CAN_CANCEL);
        dialog.setContentView(dialogView);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        // A negative y shifts the dialog 50 dp above its default position.
        dialog.getWindow().getAttributes().y = -DensityUtils.dip2px(getActivity(), 50);
        // Runs on each onCreateDialog call, so a recreated dialog replaces timer and starts again
        // from the full value.
        startCount();

        return dialog;
    }

    public void setArgument(int seconds, boolean canCancel) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SECONDS, seconds);
        bundle.putBoolean(EXTRA_CAN_CANCEL, canCancel);
        setArguments(bundle);
    }

    public void setOnCountDownEndListener(OnCountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
    }

    public void startCount() {
        // One extra second is added because integer division truncates. For seconds = 5 the timer
        // lasts 6000 ms, the first tick sees just under 6000 ms, and 5999 / 1000 shows "5S".
        timer = new CountDownTimer((seconds + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(millisUntilFinished / 1000 + "S");
                LogUtils.debug(TAG, "onTick:" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The listener fires only if the activity is alive and the dialog is still
                // showing, so a dialog the user cancelled ends silently. dismissAllowingStateLoss
                // still dismisses if the activity state has already been saved.
                if (activity != null && !activity.isFinishing() && getDialog() != null && getDialog().isShowing()) {
                    dismissAllowingStateLoss();
                    if (countDownEndListener != null) {
                        countDownEndListener.onCountDownEnd();
                    }
                }
            }
        }.start();
    }
}
