/*
 * Provides a base page that wraps every subclass layout in a shared frame with an optional
 * navigation bar. onCreate picks the status bar style, sets the frame layout, registers a close
 * broadcast and the CallbackRegistry entry under the page's name, then wires the navigation bar.
 * setContentView is overridden so later subclass layouts are inflated into mFlContent instead of
 * replacing the frame. onDestroy undoes both registrations with the same keys. Clicks go through a
 * 300 ms double-click filter before reaching onBtnClick, and in debug builds two quick volume-down
 * presses open a log screen.
 */
package com.wellatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.comm.log.LogMainActivity;
import com.wellatra.base.R;
import com.wellatra.base.common.receiver.BaseBroadcastReceiver;

import java.util.Map;
import java.util.Vector;

import unnamed.BroadcastRegistry2;
import unnamed.CallbackRegistry;
import unnamed.FloatPoint;
import unnamed.ImmersionHelper;
import unnamed.LeakRecorder;
import unnamed.LogUtils;
import unnamed.NaviBarController;
import unnamed.StatusBarUtils;

/**
 * @desc 作用<br/>
 * 基类Activity<br/>
 * 1.布局实现titleBar
 * 2.抽象一些通用方法
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 标志
     */
    public String TAG;

    public Vector<String> mTags = new Vector<>();

    /**
     * 进度条帮助类
     */
    public ImmersionHelper mProgressBarAndToastHelper;
    /**
     * Time of the last accepted click; together with activeClickTimeDif it drives isDoubleClick.
     */
    public long clickTimeMills;
    public int activeClickTimeDif = 300;

    public FrameLayout mFlContent;

    /**
     * Stays null unless a subclass sets it; when set, dispatchTouchEvent keeps the last touch
     * coordinates in it.
     */
    public FloatPoint mLocationTouchVO;

    /**
     * 导航条帮助类
     */
    public NaviBarController mNaviBarHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the support library's saved fragment state means fragments are not recreated
        // automatically when the page is rebuilt.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        if (isDarkStatusBar()) {
            StatusBarUtils.setDarkStatusBar(this);
        }else{
            StatusBarUtils.setLightStatusBar(this);
        }

        // Calls the superclass version on purpose, because this class's own setContentView
        // inflates into mFlContent, which does not exist until this frame is set.
        super.setContentView(includeTitleBar() ? R.layout.common_activity_base : R.layout.common_activity_base_notitle);

        // TAG must be set before the receiver is registered, because it is the key later used to
        // unregister in onDestroy.
        TAG = getClass().getSimpleName();
        registerCloseActivityReceiver();
        // Pages send a page results under its class name (CallbackRegistry), which reach onEvent.
        CallbackRegistry.getInstance().register(this, getClass().getName());
        // Runs after the frame layout is set, since init looks up flContent and the navigation bar
        // views inside it.
        init();
    }

    public boolean includeTitleBar() {
        return true;
    }

    private void init() {
        mFlContent = (FrameLayout) findViewById(R.id.flContent);

        mNaviBarHelper = new NaviBarController(this);
        mNaviBarHelper.setListener(new NaviBarController.NaviClickListener() {
            @Override
            public void onLeftClick() {
                onNaviLeftClick(mNaviBarHelper.naviBar.getRlLeft());
            }

            @Override
            public void onLeftSecondClick() {
            }

            @Override
            public void onCenterClick() {
                onNaviCenterClick(mNaviBarHelper.naviBar.getRlCenter());
            }

            @Override
            public void onRightClick() {
                onNaviRightClick(mNaviBarHelper.naviBar.getmTvRight());
            }

            @Override
            public void onRightSecondClick() {
                onNaviRightSecondClick(mNaviBarHelper.naviBar.getmIvRight());
            }
        });
        mProgressBarAndToastHelper = new ImmersionHelper(this);
    }

    public boolean isDarkStatusBar() {
        // Dark status bar content is used from API 23 upward; older versions get the light style.
        return Build.VERSION.SDK_INT >= 23;
    }

    // 判断是否是双击
    public boolean isDoubleClick() {
        // Only accepted clicks update clickTimeMills. Example: accepted at 1000 ms, next at 1200
        // ms is 200 < 300 and rejected; a third at 1350 ms is compared with 1000, gives 350, and
        // is accepted.
        if ((System.currentTimeMillis() - clickTimeMills) < activeClickTimeDif) {
            return true;
        }
        clickTimeMills = System.currentTimeMillis();
        return false;
    }

    /**
     * 隐藏titleBar
     */
    public void hideTitleBar() {
        if (mNaviBarHelper != null && mNaviBarHelper.naviBar != null) {
            mNaviBarHelper.naviBar.setVisibility(View.GONE);
        }
    }

    public void onNaviLeftClick(View view) {
        finish();
    }

    public void onNaviCenterClick(View view) {
    }

    public void onNaviRightClick(View view) {
    }

    public void onNaviRightSecondClick(View view) {
    }

    /**
     * 获取当前Activity的TAG
     *
     * @return 标志字符串名
     */
    public String getTAG() {
        return TAG;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        // The keyboard is hidden only when the focused view is an EditText; otherwise nothing
        // happens.
        if (v != null && (v instanceof EditText)) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 切换软键盘
     */
    public void toggleSoftInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0);
    }

    /**
     * 显示软键盘
     */
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null && (v instanceof EditText)) {
            // Same EditText check as hideSoftInput, but the window's current focus is what gets
            // passed to showSoftInput.
            imm.showSoftInput(getWindow().getCurrentFocus(), 0);
        }
    }

    /**
     * 显示进度条
     */
    public void showProgressBar() {

    }

    /**
     * 隐藏进度条
     */
    public void hideProgressBar() {

    }

    /**
     * @param text 显示Toast
     */
    public void showToast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param resId 字符串id
     */
    public void showToast(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param text 显示长Toast
     */
    public void showToastLong(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        // Every View.OnClickListener click through this page is filtered, so subclasses override
        // onBtnClick rather than onClick.
        if (isDoubleClick()) {
            return;
        }
        onBtnClick(v);
    }

    public void onBtnClick(View view) {
    }

    public void onEvent(Map<String, Object> data) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Records coordinates before normal dispatch, so a touch is still delivered even when
        // recording is on.
        if (mLocationTouchVO != null) {
            mLocationTouchVO.positionX = ev.getX();
            mLocationTouchVO.positionY = ev.getY();
        }

        return super.dispatchTouchEvent(ev);
    }

    public long volumeDownTimeMills;

    /**
     * 按下手机2次 音量减 打开DEBUG调试窗口
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (LogUtils.isDebug()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // The first press stores the time and falls through to super, so it still acts as
                // volume down. A second press within 500 ms opens the log screen and consumes the
                // event.
                if ((System.currentTimeMillis() - volumeDownTimeMills) < 500) {
                    Intent intent = new Intent(this, LogMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else {
                    volumeDownTimeMills = System.currentTimeMillis();
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 动态注册关闭页面的指令
     */
    private void registerCloseActivityReceiver() {
        // Registered under TAG for the close-page action, so a broadcast with that action finishes
        // each page that registered it.
        BroadcastRegistry2.registerReceiver(this, TAG, new BaseBroadcastReceiver.ReceiveCallback() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("onReceive9999", "context:" + context);
                finish();
            }
        }, "com.wellatra.saas.close.activity");
    }

    @Override
    public void onDestroy() {
        // Uses the same TAG and class name as the registrations in onCreate, so both are removed
        // before the page is destroyed.
        BroadcastRegistry2.unregisterReceivers(this, TAG);
        CallbackRegistry.getInstance().unregister(this, getClass().getName());
        super.onDestroy();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // When the activity object is garbage collected, its class name is handed to LeakRecorder
        // if one exists.
        if (LeakRecorder.getInstance() != null) {
            LeakRecorder.getInstance().setFileName(getClass().getName());
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Subclass layouts are added as children of mFlContent, below the title bar when one is
        // included. This needs init to have run, so it must be called after super.onCreate.
        View childView = View.inflate(this, layoutResID, null);
        mFlContent.addView(childView);
    }
}
