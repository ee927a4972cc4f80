/*
 * Shows a PK connection prompt: avatar, room title, a tip and a 60-second countdown, with a shut
 * button and sometimes a connect button. setIsInitiative fills the views and starts an RxJava
 * timer that updates on the main thread. Clicks and the end of the countdown are reported to the
 * single PkConnectListener. The timer runs until it reaches zero or stopCount is called, so an
 * owner that drops the view early should call stopCount.
 */
package com.wellatra.livestreamingsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.PkVo;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.ImageRequest;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

public class PkConnectView extends FrameLayout implements View.OnClickListener {


    /**
     * The current countdown subscription, or null when no countdown is running.
     */
    @Nullable
    public Disposable timer;
    public RoundedImageView anchor;
    public RoundedImageView shut;
    public RoundedImageView connect;
    public TextView countDown;
    public TextView name;
    public TextView tip;
    public RelativeLayout shutBox;
    public RelativeLayout connectBOx;
    @Nullable
    public PkConnectListener connectListener;

    public PkConnectView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public View contentView;

    private void init() {
        contentView = View.inflate(mContext, R.layout.ls_window_pk_connect, null);
        anchor = (RoundedImageView) contentView.findViewById(R.id.anchor);
        name = (TextView) contentView.findViewById(R.id.name);
        tip = (TextView) contentView.findViewById(R.id.tip);
        countDown = (TextView) contentView.findViewById(R.id.countDown);
        shut = (RoundedImageView) contentView.findViewById(R.id.shut);
        connect = (RoundedImageView) contentView.findViewById(R.id.connect);
        connectBOx = (RelativeLayout) contentView.findViewById(R.id.connectBOx);
        shutBox = (RelativeLayout) contentView.findViewById(R.id.shutBox);
        shut.setOnClickListener(this);
        connect.setOnClickListener(this);
        // The panel is fixed at 122dp wide and wraps its height.
        addView(contentView, new LayoutParams(DensityUtils.dpToPx(mContext, 122), LayoutParams.WRAP_CONTENT));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shut) {
            // A click passes false to onShutClicked; the countdown passes true when it ends while
            // the connect button is shown.
            if (connectListener != null) connectListener.onShutClicked(false);
        } else if (id == R.id.connect) {
            if (connectListener != null) connectListener.onConnectClicked();
        }
    }

    public void setConnectListener(@Nullable PkConnectListener connectListener) {
        // Only the first listener is kept; later calls are ignored while one is set.
        if (this.connectListener == null) {
            this.connectListener = connectListener;
        }
    }


    public void setIsInitiative(boolean isInitiative, PkVo pkVo) {
        ImageRequest.Builder builder = ImageRequest.builder(mContext);
        builder.url(pkVo.headUrl);
        builder.placeholder(R.drawable.common_icon_default_avatar);
        builder.into(anchor);
        name.setText(pkVo.liveRoomTitle);
        // When isInitiative is true, the connect button's box is hidden and only shut remains;
        // otherwise both are shown, with a different tip.
        if (isInitiative) {
            connectBOx.setVisibility(GONE);
            tip.setText("等待对方接受邀请...");
        } else {
            connectBOx.setVisibility(VISIBLE);
            tip.setText("向你发起连麦邀请...");
        }
        // Disposing any previous timer first stops a repeated call from running two countdowns at
        // once.
        stopCount();
        // 每秒刷新一次60秒倒计时
        timer = Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Tick n shows 60 - n, so the text runs 60s, 59s, ... 0s across 60 seconds.
                int dif = (int) (60 - aLong);
                countDown.setText(dif + "s");
                if (dif == 0 && connectListener != null) {
                    connectListener.onCountdownFinished();
                    // If the connect box is visible at zero, onShutClicked(true) follows
                    // onCountdownFinished.
                    if (connectBOx.getVisibility() == VISIBLE) {
                        connectListener.onShutClicked(true);
                    }
                }
                // Stopping at zero ends the countdown; otherwise the interval would keep emitting
                // and show negative values.
                if (dif == 0) {
                    stopCount();
                }
            }
        }, new Consumer<Throwable>() {
            // Errors end the stream without any listener call.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }

    public Context mContext;

    public void stopCount() {
        // Repeated calls, or calls with no timer, do nothing.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    public PkConnectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }
    public PkConnectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public interface PkConnectListener {
        void onCountdownFinished();

        void onShutClicked(boolean timeOut);

        void onConnectClicked();
    }
}
