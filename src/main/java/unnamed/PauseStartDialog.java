/*
 * Built only through newInstance, which fills the fields and makes the dialog non-cancelable.
 * onCreateView builds the view from those fields and wires both buttons to the callback. onStart
 * starts a one-second count-down only when showTime is set, countdown is positive and no timer is
 * running, and onDestroyView cancels it. Neither button dismisses the dialog itself.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;

import java.util.Locale;

/**
 * A notice of the live room with an icon, a text, an optional count-down ("time" then "suffix",
 * counting the given seconds down) and two buttons. The confirm button reports onShow, the cancel
 * button onHide; a count-down that reaches zero reports onHide too.
 */
public class PauseStartDialog extends BaseDialog3 {
    public int iconRes;
    public String desc;
    public String time;
    public String suffix;
    public boolean showTime;
    public boolean showCancel;
    public String cancelText;
    public String confirmText;
    public long countdown;
    public VisibilityCallback callback;
    public CountDownTimer timer;
    public TextView timeView;

    public static PauseStartDialog newInstance(int iconRes, String desc, String time, String suffix, boolean showTime,
                                               boolean showCancel, String cancelText, String confirmText) {
        // A countdown of 0 means onStart never starts a timer, so the time text stays exactly as
        // given.
        return newInstance(iconRes, desc, time, suffix, showTime, showCancel, cancelText, confirmText, 0);
    }

    public static PauseStartDialog newInstance(int iconRes, String desc, String time, String suffix, boolean showTime,
                                               boolean showCancel, String cancelText, String confirmText, long countdown) {
        PauseStartDialog dialog = new PauseStartDialog();
        dialog.iconRes = iconRes;
        dialog.desc = desc;
        dialog.time = time;
        dialog.suffix = suffix;
        dialog.showTime = showTime;
        dialog.showCancel = showCancel;
        dialog.cancelText = cancelText;
        dialog.confirmText = confirmText;
        dialog.countdown = countdown;
        // Back presses and outside taps do not cancel the dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setCallback(VisibilityCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View v = inflater.inflate(R.layout.ls_dialog_pause_start, container, false);
        ((ImageView) v.findViewById(R.id.ivIcon)).setImageResource(iconRes);
        ((TextView) v.findViewById(R.id.tvDesc)).setText(desc);
        timeView = v.findViewById(R.id.tvTime);
        TextView suffixView = v.findViewById(R.id.tvTimeSuffix);
        timeView.setText(time);
        suffixView.setText(suffix);
        // Time and suffix show or hide together. With showTime false, onStart also starts no
        // count-down.
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        suffixView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        TextView cancel = v.findViewById(R.id.tvCancel);
        TextView confirm = v.findViewById(R.id.tvConfirm);
        cancel.setText(cancelText);
        // The cancel button is hidden unless showCancel is set, while the confirm button is always
        // shown.
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        confirm.setText(confirmText);
        // Each button only reports to the callback, so a tap with no callback set does nothing.
        cancel.setOnClickListener(view -> {
            if (callback != null) {
                callback.onHide();
            }
        });
        confirm.setOnClickListener(view -> {
            if (callback != null) {
                callback.onShow();
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer == null check keeps a repeated onStart from starting a second timer while one
        // runs. Once onFinish or onDestroyView clears it, a later onStart restarts the full
        // count-down.
        if (showTime && countdown > 0 && timer == null) {
            // countdown is in seconds; for example, 90 gives a 90000 ms timer ticking every 1000
            // ms.
            timer = new CountDownTimer(countdown * 1000, 1000) {
                @Override
                public void onTick(long left) {
                    // Integer division floors the remaining time. For example, left 3725000 ms
                    // gives s 3725, shown as 01时02分05秒.
                    long s = left / 1000;
                    timeView.setText(String.format(Locale.CHINA, "%02d时%02d分%02d秒", s / 3600, s / 60 % 60, s % 60));
                }

                @Override
                public void onFinish() {
                    // Cleared before the callback runs, so a later onStart can begin a fresh
                    // count-down.
                    timer = null;
                    if (callback != null) {
                        callback.onHide();
                    }
                }
            }.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from writing to timeView after the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
