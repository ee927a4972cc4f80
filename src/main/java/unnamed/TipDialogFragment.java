/*
 * Shows a tip dialog described entirely by its arguments: content text, an optional cancel button
 * and an optional confirm button, each hidden when its text is empty. Both buttons dismiss the
 * dialog, and confirm then calls the listener given to setConfirmListener. When tip_time is true
 * and a confirm text exists, the confirm button starts disabled behind a five-second countdown,
 * which onDestroyView cancels.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellatra.livemanagernew.R;

/**
 * 提示框：参数 tip_content 为内容，txt_btn_cancel、txt_btn_confirm 为按钮文字（没有则不显示该按钮），
 * tip_time 为 true 时确认按钮倒数 5 秒后才可点
 */
public class TipDialogFragment extends DialogFragment {

    public View.OnClickListener confirmListener;
    /**
     * Kept so that onDestroyView can cancel a countdown that is still running when the view goes
     * away.
     */
    public CountDownTimer countDownTimer;

    /**
     * 活动的玩法示例说明：type 4 为抽奖，5 为拉新
     */
    public static TipDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Any type other than 4 or 5 leaves tip_content unset, so the dialog shows an empty
        // content text with just the confirm button.
        if (type == 4) {
            args.putCharSequence("tip_content", "抽奖活动创建后，在直播中点击推送，系统将从在线观众中随机抽取中奖者并即刻公布结果。");
        } else if (type == 5) {
            args.putCharSequence("tip_content", "拉新活动开启后，观众邀请好友进入直播间，达到邀请人数即可获得奖励。");
        }
        // No cancel text is put in the arguments, so these tips show the confirm button only, and
        // tip_time stays false, so there is no countdown.
        args.putCharSequence("txt_btn_confirm", "我知道了");
        TipDialogFragment fragment = new TipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialogStyle);
        View view = View.inflate(getActivity(), R.layout.lm_dialog_tip, null);
        TextView contentText = view.findViewById(R.id.tv_tip_content);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        final TextView confirmText = view.findViewById(R.id.tv_confirm);
        // A fragment created without arguments shows an empty content and hides both buttons,
        // since every lookup on the empty Bundle yields nothing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        contentText.setText(args.getCharSequence("tip_content"));
        CharSequence cancel = args.getCharSequence("txt_btn_cancel");
        final CharSequence confirm = args.getCharSequence("txt_btn_confirm");
        if (TextUtils.isEmpty(cancel)) {
            cancelText.setVisibility(View.GONE);
        } else {
            cancelText.setText(cancel);
        }
        if (TextUtils.isEmpty(confirm)) {
            confirmText.setVisibility(View.GONE);
        } else {
            confirmText.setText(confirm);
        }
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismissal happens before the listener call, so the listener runs after the dialog has
        // been asked to close.
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        // The countdown needs a visible confirm button; with an empty confirm text, tip_time is
        // ignored.
        if (args.getBoolean("tip_time") && !TextUtils.isEmpty(confirm)) {
            confirmText.setEnabled(false);
            // Runs for 5000 ms and ticks every 1000 ms; the button stays disabled until onFinish
            // re-enables it.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the remaining time up to whole seconds. For example, with 4200 ms
                    // left, (4200 + 999) / 1000 = 5, so the button reads the text plus "(5s)"
                    // rather than "(4s)".
                    confirmText.setText(confirm + "(" + ((millisUntilFinished + 999) / 1000) + "s)");
                }

                @Override
                public void onFinish() {
                    confirmText.setText(confirm);
                    confirmText.setEnabled(true);
                }
            }.start();
        }
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
