/*
 * Card for a PK connection invite: it shows the other room's avatar and title and a 60-second
 * countdown. When this side sent the invite, the accept box is hidden; when this side is
 * receiving, the box is shown. Taps and countdown events go to a single listener, and the timer
 * runs until it reaches zero unless stopCount is called.
 */
package com.wellatra.livecore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livecore.R;
import com.wellatra.livecore.home.vo.PkVo;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ImageRequest;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

public class PkConnectView extends FrameLayout implements View.OnClickListener {
    public View contentView;
    public Context mContext;
    public RoundedImageView anchor;
    public TextView name;
    public TextView tip;
    public TextView countDown;
    public RoundedImageView shut;
    public RoundedImageView connect;
    /**
     * Set once; while a listener is held, later setConnectListener calls are ignored.
     */
    public PkConnectListener connectListener;
    public RelativeLayout connectBOx;
    public RelativeLayout shutBox;
    /**
     * The active countdown subscription, nulled once it is stopped.
     */
    public Disposable timer;

    public PkConnectView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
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

    private void init(){
        contentView = View.inflate(mContext, R.layout.lc_window_pk_connect, null);
        anchor = contentView.findViewById(R.id.anchor);
        name = contentView.findViewById(R.id.name);
        tip = contentView.findViewById(R.id.tip);
        countDown = contentView.findViewById(R.id.countDown);
        shut = contentView.findViewById(R.id.shut);
        connect = contentView.findViewById(R.id.connect);

        connectBOx = contentView.findViewById(R.id.connectBOx);
        shutBox = contentView.findViewById(R.id.shutBox);

        shut.setOnClickListener(this);
        connect.setOnClickListener(this);

        // A fixed card width of 122 dp, with the height following the content.
        LayoutParams params = new LayoutParams(
                DensityUtils.dp2px(mContext, 122),
                LayoutParams.WRAP_CONTENT);
        addView(contentView,params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shut) {
            if (connectListener != null) {
                // A decline by tap reports false; the countdown timeout reports true.
                connectListener.onInviteDeclined(false);
            }
        } else if (id == R.id.connect) {
            if (connectListener != null) {
                connectListener.onConnectClicked();
            }
        }
    }

    public void setConnectListener(PkConnectListener connectListener) {
        // Only the first non-null listener is kept. Passing null leaves the field empty, so a
        // later call can still set one.
        if (this.connectListener == null) {
            this.connectListener = connectListener;
        }
    }

    /**
     * 是否主动发起PK邀请，决定view的显示状态
     */
    public void setIsInitiative(boolean isInitiative, PkVo pkVo) {
        // Shows the default avatar as a placeholder while headUrl is loaded into the anchor image.
        ImageRequest.Builder request = ImageRequest.builder(mContext);
        request.url(pkVo.headUrl);
        request.placeholder(R.drawable.common_icon_default_avatar);
        request.into(anchor);

        name.setText(pkVo.liveRoomTitle);

        if (isInitiative) {
            connectBOx.setVisibility(GONE);
            tip.setText("等待对方接受邀请...");
        } else {
            connectBOx.setVisibility(VISIBLE);
            tip.setText("向你发起连麦邀请...");
        }

        // Any running countdown is disposed first, so calling this again restarts from 60 instead
        // of running two timers.
        stopCount();

        // Ticks begin immediately and then every second on an io scheduler, and the text updates
        // are delivered on the main thread.
        timer = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Tick n shows 60 - n: tick 0 shows 60s and tick 60 shows 0s.
                        int time = (int) (60 - aLong);
                        countDown.setText(time + "s");
                        // At zero the countdown stops and the finish is reported to the listener,
                        // if set. On the receiving side, where the accept box is visible, it also
                        // counts as a timeout decline.
                        if (time == 0 && connectListener != null) {
                            connectListener.onCountdownFinished();
                            if (connectBOx.getVisibility() == VISIBLE) {
                                connectListener.onInviteDeclined(true);
                            }
                        }
                        // Stops even when no listener is set, so the display never goes below 0s.
                        if (time == 0) {
                            stopCount();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void stopCount() {
        // With no timer or an already disposed one, this does nothing.
        if (timer != null) {
            if (!timer.isDisposed()) {
                timer.dispose();
                timer = null;
            }
        }
    }

    /**
     * Callbacks from the card. Clicks and countdown ticks both arrive on the main thread.
     */
    public interface PkConnectListener {
        void onCountdownFinished();
        void onInviteDeclined(boolean isTimeout);
        void onConnectClicked();
    }
}
