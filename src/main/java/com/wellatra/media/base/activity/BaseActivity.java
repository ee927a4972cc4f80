/*
 * Base screen that wraps each subclass layout in a shared frame. onCreate picks a layout with or
 * without a title bar, init binds the frame and title bar, and the overridden setContentView
 * inflates subclass layouts into that frame. View clicks arrive through onClick, which drops
 * repeats within 500 ms before calling the onBtnClick hook, and title bar taps are forwarded to
 * the onNavi hooks. Each instance registers a receiver under its class name that finishes it on
 * the shared close broadcast, and onDestroy unregisters it.
 */
package com.wellatra.media.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.wellatra.live.R;
import com.wellatra.base.common.receiver.BaseBroadcastReceiver;
import com.wellatra.media.log.activity.LogMainActivity;

import java.util.Vector;

import unnamed.AppLog;
import unnamed.ReceiverRegistry;
import unnamed.StatusBarUtil;
import unnamed.TitleBar;
import unnamed.TouchOffset;
import unnamed.ToastUtil;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public FrameLayout contentFrame;
    public String className;
    public TitleBar titleBar;
    /**
     * Time of the last accepted click; rejected clicks leave it unchanged.
     */
    public long lastClickTime;
    public int clickIntervalMs = 500;
    /**
     * Time of the last volume-down press that did not open the log screen.
     */
    public long lastVolumeKeyTime;
    /**
     * Receives the coordinates of each touch when it is set; nothing in this class assigns it.
     */
    public TouchOffset touchPoint;

    public BaseActivity() {
        new Vector<>();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The position is recorded before dispatch, and the event itself is never consumed here.
        if (touchPoint != null) {
            touchPoint.offsetX = ev.getX();
            touchPoint.offsetY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The interval is measured from the last accepted click. With clicks at 1000, 1300 and 1600
     * ms, the second is rejected (300 < 500) and the third is accepted (600 ms after 1000).
     */
    public boolean isDoubleClick() {
        if (System.currentTimeMillis() - lastClickTime < clickIntervalMs) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public void onBtnClick(View view) {

    }

    /**
     * Subclasses register this activity as their click listener and override onBtnClick, so each
     * such click is debounced here.
     */
    @Override
    public void onClick(View v) {
        if (isDoubleClick()) {
            return;
        }
        onBtnClick(v);
    }

    public boolean includeTitleBar() {
        return true;
    }

    public void showToast(CharSequence text) {
        ToastUtil.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int resTextId) {
        ToastUtil.makeText(this, getText(resTextId), Toast.LENGTH_SHORT).show();
    }


    public void hideTitleBar() {
        if (titleBar != null) {
            RelativeLayout rlLyt = titleBar.titleView;
            if (rlLyt != null) {
                rlLyt.setVisibility(View.GONE);
            }
        }
    }

    public void hideProgressBar() {
    }

    public void showProgressBar() {
    }

    public void onNaviLeftClick(View mRlBack) {
        finish();
    }

    public void onNaviRightClick(View mTvRight) {

    }

    public void onNaviRightSecondClick(View mIvRight) {

    }

    public void onNaviCenterClick(View view) {

    }

    /**
     * Runs from onCreate after the base layout is set, so flContent and the title views exist; the
     * title bar is only styled when its view was found.
     */
    public final void init() {
        contentFrame = findViewById(R.id.flContent);
        titleBar = new TitleBar(this);
        if (titleBar.titleView != null) {
            titleBar.setStyle(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_e6e6e6), false);
            titleBar.setLeftIcon(R.drawable.icon_common_back);
        }
        titleBar.setOnTitleClickListener(new TitleBar.OnTitleClickListener() {
            @Override
            public void onOtherClick() {

            }

            @Override
            public void onRightClick() {
                onNaviRightClick(titleBar.titleView.getmTvRight());
            }

            @Override
            public void onLeftClick() {
                onNaviLeftClick(titleBar.titleView.getRlLeft());
            }

            @Override
            public void onRightSecondClick() {
                onNaviRightSecondClick(titleBar.titleView.getmIvRight());
            }

            @Override
            public void onCenterClick() {
                onNaviCenterClick(titleBar.titleView.getRlCenter());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved fragment state is dropped before super.onCreate, so fragments are not restored
        // from a previous instance.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);
        // On API 23 and above isDarkStatusBar returns true and light status bar mode is applied;
        // below that, dark mode is used.
        if (isDarkStatusBar()) {
            StatusBarUtil.applyStatusBarLightMode(this);
        } else {
            StatusBarUtil.applyStatusBarDarkMode(this);
        }
        if (includeTitleBar()) {
            // super.setContentView is called directly because this class's own setContentView adds
            // into contentFrame, which is not bound yet.
            super.setContentView(R.layout.app_activity_base);
        } else {
            super.setContentView(R.layout.app_activity_base_notitle);
        }
        // className keys the receiver registration, so it must be set before
        // registerCloseActivityReceiver; onDestroy reuses it.
        className = getClass().getSimpleName();
        registerCloseActivityReceiver();
        init();
    }

    public boolean isDarkStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    @Override
    public void onDestroy() {
        ReceiverRegistry.unregisterReceivers(this, className);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // double press of volume-down opens the log screen when logging is enabled
        if (AppLog.isEnabled()) {
            // The first press records its time and still passes to super. A second press within
            // 500 ms opens the log screen and is consumed: presses at 0 and 400 ms open it, while
            // presses at 0 and 600 ms do not.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (System.currentTimeMillis() - lastVolumeKeyTime < 500) {
                    Intent intent = new Intent(BaseActivity.this, LogMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return true;
                } else {
                    lastVolumeKeyTime = System.currentTimeMillis();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * DialogActivity broadcasts this action from its forced-update paths, which closes every
     * screen that registered here.
     */
    public final void registerCloseActivityReceiver() {
        ReceiverRegistry.registerReceiver(this, className, new BaseBroadcastReceiver.OnReceiveListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BaseActivity.this.finish();
            }
        }, "com.wellatra.saas.close.activity");
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Subclass layouts are added under the base frame rather than replacing the window
        // content, which keeps the title bar. Calling this before init would find contentFrame
        // null.
        View contentview = View.inflate(this, layoutResID, null);
        contentFrame.addView(contentview);
    }
}
