/*
 * Shows a modal notice dialog with an icon, a main message, one or two buttons and an optional
 * bottom line, all configured from an argument Bundle written by the two factory methods.
 * onCreateView inflates the layout and binds the view fields, then onViewCreated reads the Bundle
 * and shows, hides or resizes views, and onActivityCreated sizes the window. When a time in
 * seconds is supplied, an RxJava interval counts it down once per second on the main thread and
 * writes the formatted remainder into the bottom-left text. Button clicks are forwarded to the
 * inherited listener, and onDestroy disposes any running countdown.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.livecore.R;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * description: 正在讲解中弹框
 */
public class NoticePlayingDialog extends BaseDialogFragment2 implements View.OnClickListener {

    /**
     * View fields stay null until onCreateView binds them, so onViewCreated and the countdown rely
     * on that call having run first.
     */
    public ImageView icon;
    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;

    public ConstraintLayout bottomNoticeBox;
    public TextView bottomLeftText;
    public TextView bottomRightText;
    public Bundle arguments;

    //剩余倒计时时间，单位秒
    public long remainingTime;
    /**
     * Subscription of the running countdown; it is set to null once the count reaches zero or in
     * onDestroy, so a non-null, undisposed value means ticks are still arriving.
     */
    public Disposable countdownDisposable;

    /**
     * @param leftStr             左下角文字内容
     * @param rightStr            右下角文字
     * @param includeCancel       true : 双布局， false: 单布局
     * @param includeBottomNotice 是否包含底部文字
     * @param btnLeftName         左侧按钮名称
     * @param btnRightName        右侧按钮名称
     */
    public static NoticePlayingDialog newInstance(@DrawableRes int iconId, String content,
                                                  String leftStr, String rightStr,
                                                  boolean includeCancel, boolean includeBottomNotice,
                                                  String btnLeftName, String btnRightName) {
        // Stores no "time" entry, so onViewCreated reads the default -1 and never starts a
        // countdown.
        NoticePlayingDialog dialog = new NoticePlayingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putString("mainNotice", content);
        bundle.putString("bottomLeftStr", leftStr);
        bundle.putString("bottomRightStr", rightStr);
        bundle.putBoolean("includeCancel", includeCancel);
        bundle.putBoolean("hasBottomNotice", includeBottomNotice);
        bundle.putString("btnLeftName", btnLeftName);
        bundle.putString("btnRightName", btnRightName);

        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * @param leftStr             左下角文字内容
     * @param rightStr            右下角文字
     * @param includeCancel       true : 双布局， false: 单布局
     * @param includeBottomNotice 是否包含底部文字
     * @param btnLeftName         左侧按钮名称
     * @param btnRightName        右侧按钮名称
     * @param time                剩余倒计时时间，单位秒
     */
    public static NoticePlayingDialog newInstanceWithTime(@DrawableRes int iconId, String content,
                                                          String leftStr, String rightStr,
                                                          boolean includeCancel, boolean includeBottomNotice,
                                                          String btnLeftName, String btnRightName,
                                                          long time) {
        NoticePlayingDialog dialog = new NoticePlayingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putString("mainNotice", content);
        bundle.putString("bottomLeftStr", leftStr);
        bundle.putString("bottomRightStr", rightStr);
        bundle.putBoolean("includeCancel", includeCancel);
        bundle.putBoolean("hasBottomNotice", includeBottomNotice);
        bundle.putString("btnLeftName", btnLeftName);
        bundle.putString("btnRightName", btnRightName);
        // Any value other than -1, zero included, makes onViewCreated highlight the message and
        // start the countdown.
        bundle.putLong("time", time);

        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Without arguments every view keeps its layout defaults, but the click listeners below
        // are still attached.
        arguments = getArguments();
        if (arguments != null) {
            int iconId = arguments.getInt("iconId");
            // Only -1 hides the icon; any other id shows the fixed pause drawable, not the
            // resource passed in.
            if (iconId == -1) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setImageDrawable(getResources().getDrawable(R.drawable.ls_dialog_icon_pause));
            }
            contentText.setText(arguments.getString("mainNotice"));
            boolean cancel = arguments.getBoolean("includeCancel");
            if (cancel) {
                cancelButton.setText(arguments.getString("btnLeftName"));
            } else {
                // With the cancel button gone, the confirm button gets a fixed width of 150dp
                // instead of its layout width.
                cancelButton.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(context, 150);
                confirmButton.setLayoutParams(layoutParams);
            }
            confirmButton.setText(arguments.getString("btnRightName"));
            boolean hasBottomNotice = arguments.getBoolean("hasBottomNotice");
            if (hasBottomNotice) {
                bottomLeftText.setText(arguments.getString("bottomLeftStr"));
                bottomRightText.setText(arguments.getString("bottomRightStr"));
            } else {
                bottomNoticeBox.setVisibility(View.GONE);
            }

            // -1 is the default for a missing key and means "no countdown".
            remainingTime = arguments.getLong("time", -1);
            if (remainingTime != -1) {
                String resultString = contentText.getText().toString();

                // 高亮 "有" 与 "个" 之间的文字
                int startIndex = resultString.indexOf("有") + 1;
                int endIndex = resultString.indexOf("个");
                SpannableString spannableString = new SpannableString(resultString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EC2828"));
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentText.setText(spannableString);

                // With zero seconds the first tick only rewrites this same text, so it is set here
                // straight away and never shows whatever the layout held.
                if (remainingTime == 0) {
                    bottomLeftText.setText("00小时00分00秒");
                }
                startCountdown();
            }
        }
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setCancelable(false);

        // getDialog() is non-null here because the dialog is created before this callback, so the
        // window exists to configure.
        Window window = getDialog().getWindow();
        //设置 dialog 进入/退出动画
        window.getAttributes().windowAnimations = R.style.dialogWindowAnim;
        //点击外部是否可以取消
        getDialog().setCanceledOnTouchOutside(false);
        //获取dialog布局对象，设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is the screen width minus 95dp wide, so roughly 47.5dp of margin remains on
        // each side when centred.
        params.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 95);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    public final void startCountdown() {
        // An initial delay of 0 means the first tick fires at once, so the display shows time-1
        // immediately; for time 3 it shows 2, 1 and 0 over about two seconds.
        countdownDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached only when the countdown starts at zero, because a positive count
                        // disposes itself on the tick that reaches zero and stops receiving ticks.
                        if (remainingTime == 0) {
                            //倒计时已结束，保持显示 0
                            bottomLeftText.setText("00小时00分00秒");
                            return;
                        }
                        remainingTime--;
                        // remainingTime is read and changed only on the main thread because of
                        // observeOn, so the view updates and the decrement never race.
                        String str = DateTimeUtil.formatHourMinuteSecond(remainingTime);
                        bottomLeftText.setText(str);
                        // Disposing inside onNext stops further ticks, so the interval does not
                        // keep firing after the display shows zero.
                        if (remainingTime == 0 && countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                            countdownDisposable = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer stops RxJava from sending a failure to its
                    // global error handler; the countdown just stops with no message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The listener comes from the base class; with none set, clicks are ignored.
        if (listener == null) {
            return;
        }
        int resId = v.getId();
        // Dispatch is by view id, so only the two bound buttons that share this handler trigger a
        // callback.
        if (resId == R.id.btnConfirm) {
            listener.onConfirm();
        } else if (resId == R.id.btnCancel) {
            listener.onCancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog framework adds the returned view to its
        // window itself.
        View rootView = inflater.inflate(R.layout.lc_dialog_notice_playing, container, false);
        icon = rootView.findViewById(R.id.ivDialogIcon);
        contentText = rootView.findViewById(R.id.tvNoticeContent);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        confirmButton = rootView.findViewById(R.id.btnConfirm);
        bottomNoticeBox = rootView.findViewById(R.id.bottomNoticeBox);
        bottomLeftText = rootView.findViewById(R.id.tvNoticeBLeft);
        bottomRightText = rootView.findViewById(R.id.tvNoticeBRight);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Disposing here stops ticks from writing to views after the fragment is gone; the null
        // check covers a finished or never-started countdown.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }
}
