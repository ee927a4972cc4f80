/*
 * Base activity for the hybrid screens. onCreate chooses a layout with or without a title bar,
 * registers a receiver that closes the page, and then init wires the title bar callbacks.
 * Subclasses call setContentView after super.onCreate, and their layout is added to the flContent
 * container inside the base layout. It also supplies debounced clicks, a lazily created loading
 * dialog, font scaling, and a debug log screen opened by a double press of the volume-down key.
 */
package com.wellatra.hybrid.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.comm.log.LogMainActivity;
import com.wellatra.hybrid.R;
import com.wellatra.hybrid.utils.WMiniBaseBroadcastReceiver;

import java.util.Vector;

import unnamed.ActivityHolder;
import unnamed.BroadcastRegistry;
import unnamed.CrashReporter;
import unnamed.FloatPoint;
import unnamed.FontScaleUtils;
import unnamed.LoadingDialogHelper;
import unnamed.Logger3;
import unnamed.NaviBarController;
import unnamed.StatusBarUtil;

public class WMiniBaseAcivity extends AppCompatActivity implements View.OnClickListener {
    public NaviBarController titleBar;
    public long lastClickTime;

    public FrameLayout contentContainer;
    public LoadingDialogHelper loadingDialog;
    /**
     * Window in milliseconds within which isDoubleClick rejects a repeated click.
     */
    public int doubleClickInterval = 300;
    public String pageName;
    public long lastVolumeKeyTime;
    /**
     * Updated on each touch only when non-null, and nothing in this class assigns it.
     */
    public FloatPoint touchPosition;

    public WMiniBaseAcivity() {
        new Vector<>();
    }

    /**
     * Static accessor used by the Runnable in dismissLoadingDialog.
     */
    public static LoadingDialogHelper getLoadingDialog(WMiniBaseAcivity acivity) {
        return acivity.loadingDialog;
    }

    public void hideProgressBar() {
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        // Created once on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper.newInstance();
        }
        // The cancelable flag is re-read on every show, so overriding isLoadingCancelable takes
        // effect each time.
        loadingDialog.setCancelable(isLoadingCancelable());
        loadingDialog.show(this);
    }

    public boolean isLoadingCancelable() {
        return true;
    }

    public void showToast(CharSequence toastText) {
        Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the font-scale setting. getResources applies the matching
        // adjustment to the resources this activity returns.
        super.attachBaseContext(FontScaleUtils.withFontScale(newBase));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if(touchPosition != null){
            touchPosition.positionX = ev.getX();
            touchPosition.positionY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        // If no crash reporter instance exists, the finalize notice is skipped.
        if (CrashReporter.getInstance() == null) {
            return;
        }

        CrashReporter.getInstance().onObjectFinalized(this.getClass().getName());
    }

    @Override
    public Resources getResources() {
        return FontScaleUtils.adjustResources(this, super.getResources());
    }


    public boolean includeTitleBar() {
        return true;
    }

    /**
     * Needs the base layout already set, so that flContent and the title bar views exist. Each
     * navigation callback forwards to an overridable hook with its matching view, and the
     * left-second click is ignored.
     */
    public final void init() {
        contentContainer = (FrameLayout) findViewById(R.id.flContent);
        titleBar = new NaviBarController(this);
        titleBar.setListener(new NaviBarController.NaviBarListener() {
            @Override
            public void onLeftClick() {
                onNaviLeftClick(titleBar.naviBar.getRlLeft());
            }

            @Override
            public void onLeftSecondClick() {
            }

            @Override
            public void onCenterClick() {
                onNaviCenterClick(titleBar.naviBar.getRlCenter());
            }

            @Override
            public void onRightClick() {
                onNaviRightClick(titleBar.naviBar.getmTvRight());
            }

            @Override
            public void onRightSecondClick() {
                onNaviRightSecondClick(titleBar.naviBar.getmIvRight());
            }
        });

        new ActivityHolder(this);
    }

    /**
     * 是否暗黑色 状态栏
     */
    public boolean isDarkStatusBar() {
        // On API 23 (M) and above this returns true, and onCreate then applies
        // StatusBarUtil.applyStatusBarLightMode.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The timestamp changes only when a click is accepted. For example, a click at 1000 ms is
     * accepted, 1200 is rejected (200 < 300), and 1350 is accepted because it is measured from
     * 1000.
     */
    public boolean isDoubleClick() {
        if (System.currentTimeMillis() - lastClickTime < doubleClickInterval) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isDoubleClick()) {
            return;
        }
        onBtnClick(v);
    }

    public void onBtnClick(View v) {

    }

    /**
     * The default left button closes the page.
     */
    public void onNaviLeftClick(View v) {
        finish();
    }

    public void onNaviCenterClick(View v) {

    }

    //右边的操作按钮点击
    public void onNaviRightClick(View v) {

    }

    //右边的第二个操作按钮点击
    public void onNaviRightSecondClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing the saved fragment state stops the support library from recreating fragments
        // when the activity is restored.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        if (isDarkStatusBar()) {
            StatusBarUtil.applyStatusBarLightMode(this);
        } else {
            StatusBarUtil.applyStatusBarDarkMode(this);
        }

        // super is called because this class overrides setContentView to add views to
        // contentContainer, which is not assigned until init.
        super.setContentView(includeTitleBar() ? R.layout.hb_activity_base : R.layout.hb_activity_base_notitle);
        // pageName must be set before registration, because it is the key later used to unregister
        // in onDestroy.
        pageName = getClass().getSimpleName();
        registerCloseActivityReceiver();
        init();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout is inflated without a parent and added with the container's default layout
        // params. contentContainer is null before onCreate finishes.
        View view = View.inflate(this, layoutResID, null);
        contentContainer.addView(view);
    }

    @Override
    public void onDestroy() {
        BroadcastRegistry.unregister(this, pageName);
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否开启调试模式
        if (Logger3.isLogEnabled()) {
            //双击音量键进入调试界面
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // For example, a press at 1000 ms records the time, and a press at 1400 opens the
                // log screen without updating it, so a press at 1450 opens it again. Either way
                // the key still reaches super.
                if (System.currentTimeMillis() - lastVolumeKeyTime < 500) {
                    Intent intent = new Intent(this, LogMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    lastVolumeKeyTime = System.currentTimeMillis();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void registerCloseActivityReceiver() {
        // Every instance registers under its own page name for the same action, so one broadcast
        // finishes all open pages built on this class.
        BroadcastRegistry.register(this, pageName, new WMiniBaseBroadcastReceiver.ReceiverListener() {
            @Override
            public void onReceive2(Context context, Intent intent) {
                WMiniBaseAcivity.this.finish();
            }
        }, "com.wellatra.saas.close.activity");
    }

    /**
     * isFinishing is checked again inside the Runnable, because the activity may begin finishing
     * between posting and running.
     */
    public void dismissLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        // Posting to the UI thread lets callers on background threads dismiss the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (WMiniBaseAcivity.this.isFinishing()) {
                    return;
                }
                if (getLoadingDialog(WMiniBaseAcivity.this) != null) {
                    getLoadingDialog(WMiniBaseAcivity.this).dismissLoading();
                }
            }
        });
    }


}
