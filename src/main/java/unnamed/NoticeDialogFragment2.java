/*
 * Shows a notice dialog built from bundle arguments: an optional icon, a main text, one or two
 * buttons and an optional bottom row. An optional countdown can rewrite the bottom-left text every
 * second. The factory methods store the arguments, onCreateView finds the views, onViewCreated
 * fills them and may start the countdown, onActivityCreated sizes the window, and onDestroy stops
 * the timer. Button taps go to the listener inherited from the base dialog fragment.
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

import com.wellatra.livestreamingsdk.R;

import java.util.concurrent.TimeUnit;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 * <p>警告对话框</p>
 */
public class NoticeDialogFragment2 extends BaseDialogFragment2 implements View.OnClickListener {


    public ImageView      iconView;           // 图标
    public TextView       noticeText;         //主干通知
    public TextView       cancelButton;       // 取消按钮
    public TextView       confirmButton;      // 确认按钮
    public ConstraintLayout     bottomNoticeBox;     // 底部通知信息容器
    public TextView       bottomLeftText;     //底部左侧文本
    public TextView       bottomRightText;    //底部右侧文本
    public Bundle         arguments;          //参数信息
    /**
     * Seconds left. -1 means there is no countdown, and the timer callback lowers the value on the
     * main thread.
     */
    public long           countdownSeconds;   //倒计时时间
    /**
     * Kept so the countdown can stop itself at zero and onDestroy can stop it early.
     */
    public Disposable     timerDisposable;    //倒计时订阅

    /**
     * Builds a dialog without a countdown. No time key is stored, so onViewCreated reads -1 and
     * skips the timer. Pass -1 as the icon id to hide the icon.
     */
    public static NoticeDialogFragment2 newInstance(@DrawableRes int iconRouteId, String noticeMainText,
                                                 String bottomLeftText, String bottomRightText, boolean hasCancelButton,
                                                 boolean hasBottomNotice, String btnCancelText, String btnConfirmText) {
        NoticeDialogFragment2 fragment = new NoticeDialogFragment2();
        Bundle arguments     = new Bundle();
        arguments.putInt("iconId", iconRouteId);
        arguments.putString("mainNotice", noticeMainText);
        arguments.putString("bottomLeftStr", bottomLeftText);
        arguments.putString("bottomRightStr", bottomRightText);
        arguments.putBoolean("includeCancel", hasCancelButton);
        arguments.putBoolean("hasBottomNotice", hasBottomNotice);
        arguments.putString("btnLeftName", btnCancelText);
        arguments.putString("btnRightName", btnConfirmText);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Same as newInstance plus a countdown length in seconds. 0 shows the zero text at once, and
     * -1 behaves like newInstance.
     */
    public static NoticeDialogFragment2 newInstanceWithTime(@DrawableRes int iconRouteId, String noticeMainText,
                                                         String bottomLeftText, String bottomRightText, boolean hasCancelButton,
                                                         boolean hasBottomNotice, String btnCancelText, String btnConfirmText, long time) {
        NoticeDialogFragment2 fragment = new NoticeDialogFragment2();
        Bundle arguments     = new Bundle();
        arguments.putInt("iconId", iconRouteId);
        arguments.putString("mainNotice", noticeMainText);
        arguments.putString("bottomLeftStr", bottomLeftText);
        arguments.putString("bottomRightStr", bottomRightText);
        arguments.putBoolean("includeCancel", hasCancelButton);
        arguments.putBoolean("hasBottomNotice", hasBottomNotice);
        arguments.putString("btnLeftName", btnCancelText);
        arguments.putString("btnRightName", btnConfirmText);
        arguments.putLong("time", time);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final void startCountdown() {
        // interval with an initial delay of 0 fires its first tick immediately, on the io
        // scheduler. Ticks are delivered on the main thread, where the TextView can be updated.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // At zero the text stays at the zero string. When time was 0 from
                                // the start, this branch runs every second until onDestroy
                                // disposes the subscription.
                                if (countdownSeconds == 0) {
                                    bottomLeftText.setText("00小时00分00秒");
                                } else {
                                    // The decrement comes before the display, so even the
                                    // immediate first tick shows one second less. With 3, the
                                    // ticks at 0 s, 1 s and 2 s show 2, 1 and 0 seconds left.
                                    countdownSeconds--;

                                    bottomLeftText.setText(DateTimeUtils.formatHms(countdownSeconds));

                                    // Once zero is shown, the subscription is disposed and
                                    // cleared, so no more ticks arrive and onDestroy finds nothing
                                    // to stop.
                                    if (countdownSeconds == 0 && timerDisposable != null && !timerDisposable.isDisposed()) {
                                        timerDisposable.dispose();
                                        timerDisposable = null;
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            // Errors are swallowed. An error still ends the subscription, so the
                            // text just stops changing.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Together with setCanceledOnTouchOutside(false), this keeps the dialog open on a back
        // press and on outside touches.
        setCancelable(false);
        Window window = getDialog().getWindow();
        Window       dialogWindow = window;
        // window and dialogWindow are the same object. The animation style set here is written
        // back by setAttributes below.
        window.getAttributes().windowAnimations = R.style.dialogWindowAnim;
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is the screen width minus 95dp. On a 1080 px screen where 95dp is 285 px, the
        // dialog is 795 px wide.
        p.width = DensityUtils.getScreenWidth(context) - DensityUtils.dipToPx(context,95); // 宽度为屏幕宽度减去95dp
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 高度设置为WRAP_CONTENT
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set. Confirm and cancel are told apart by the
        // tapped view's id.
        if (null == listener) return;
        int id = v.getId();
        if (id == R.id.btnConfirm) {
            listener.onConfirm();
        } else if (id == R.id.btnCancel) {
            listener.onCancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are stored in fields because onViewCreated and the countdown callback use them
        // after this method returns.
        View view = inflater.inflate(R.layout.ls_dialog_notice_playing, container, false);
        iconView = (ImageView) view.findViewById(R.id.ivDialogIcon);
        noticeText = (TextView) view.findViewById(R.id.tvNoticeContent);
        cancelButton = (TextView) view.findViewById(R.id.btnCancel);
        confirmButton = (TextView) view.findViewById(R.id.btnConfirm);
        bottomNoticeBox = (ConstraintLayout) view.findViewById(R.id.bottomNoticeBox);
        bottomLeftText = (TextView) view.findViewById(R.id.tvNoticeBLeft);
        bottomRightText = (TextView) view.findViewById(R.id.tvNoticeBRight);
        return view;
    }

    @Override
    public void onDestroy() {

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the views keep their layout defaults, and only the click listeners are
        // attached.
        arguments = getArguments();
        //初始化数据
        if (null != arguments) {
            int iconId = arguments.getInt("iconId");
            // -1 hides the icon. Any other value shows the same fixed pause drawable; the id
            // itself is not used.
            if (iconId == -1) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ls_dialog_icon_pause));
            }
            noticeText.setText(arguments.getString("mainNotice"));
            boolean includeCancel = arguments.getBoolean("includeCancel");
            if (includeCancel) {
                cancelButton.setText(arguments.getString("btnLeftName"));
            } else {
                cancelButton.setVisibility(View.GONE);
                // With no cancel button, the confirm button gets a fixed 150dp width. This cast
                // needs its layout parameters to be LinearLayout ones.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
                layoutParams.width = DensityUtils.dipToPx(context,150);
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
            // -1 is the default when the bundle has no time key, which is how dialogs from
            // newInstance skip the countdown.
            countdownSeconds = arguments.getLong("time", -1);
            if (countdownSeconds != -1) {
                String noticeMain = noticeText.getText().toString();
                // The characters after the first 有 and before the first 个 are coloured red; in
                // 还有12个, the span covers 12. The text must contain 个 after 有, or setSpan gets an
                // invalid range.
                int start = noticeMain.indexOf("有") + 1;
                int end = noticeMain.indexOf("个");
                SpannableString spannableString = new SpannableString(noticeMain);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC2828")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noticeText.setText(spannableString);
                if (countdownSeconds == 0) {
                    // Shows zero right away, so the bottom text is correct before the first tick
                    // runs.
                    bottomLeftText.setText("00小时00分00秒");
                }
                startCountdown();
            }

        }
        //初始化点击事件

        confirmButton.setOnClickListener(this);
        // Listeners are attached even to a hidden cancel button; a view set to GONE cannot receive
        // taps.
        cancelButton.setOnClickListener(this);
    }
}
