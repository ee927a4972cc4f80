/*
 * Shows an app update prompt as a centred dialog-styled window that neither the back key nor an
 * outside touch can dismiss. onCreate sizes the window, inflates the layout and binds the views,
 * then fills them from the UpdateVO extra when the type extra is 1, which is also its default.
 * Depending on isForceUp and connectivity, the cancel button may broadcast the shared close action
 * that finishes open screens. The confirm button checks the install permission and then starts
 * DownloadApkService. The same ProgressBarFragment supplies the service's result receiver and is
 * shown in place of the buttons to display download progress.
 */
package com.wellatra.media.base.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.wellatra.live.R;
import com.wellatra.media.AppApplication;
import com.wellatra.media.activity.RegisterAndLoginActivity;
import com.wellatra.media.base.update.DownloadApkService;
import com.wellatra.media.base.update.ProgressBarFragment;
import com.wellatra.media.vo.UpdateVO;

import unnamed.AppLog;
import unnamed.DensityUtil;
import unnamed.PermissionListener;
import unnamed.PermissionUtils;
import unnamed.PermissionResult;
import unnamed.NetworkUtils;

/**
 * dialog展示升级弹窗
 */

public class DialogActivity extends FragmentActivity {

    /**
     * Created lazily by whichever of addCallbackListener or showDownloadProgressBar runs first, so
     * the receiver handed to the service and the fragment on screen are the same object.
     */
    public ProgressBarFragment progressBarFragment;//进度条

    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView versionText;
    public TextView titleText;
    /**
     * Read from the intent in setUpData; the button listeners and finishUpdateDialog read it from
     * here.
     */
    public UpdateVO updateInfo;

    public final void addCallbackListener(Intent intent) {
        if (progressBarFragment == null) {
            progressBarFragment = new ProgressBarFragment();
        }
        // Must be called before startService so that this extra is in the intent the service
        // receives.
        intent.putExtra("intent_result_receiver", progressBarFragment.createResultReceiver());
    }

    public final void checkInstallPermissionAndUpdate(final UpdateVO updateInfo) {
        // From API 26, installing a downloaded package needs the install permission. If it is
        // already allowed the download starts at once; otherwise the user is asked.
        if (Build.VERSION.SDK_INT >= 26) {
            if (getPackageManager().canRequestPackageInstalls()) {
                startDownload(updateInfo);
            } else {
                PermissionUtils.request(this, new PermissionListener() {
                    @Override
                    public void onGranted(PermissionResult result) {
                        startDownload(updateInfo);
                    }

                    @Override
                    public void onDenied(PermissionResult result) {
                        Toast.makeText(DialogActivity.this, "请求安装权限失败,更新失败", Toast.LENGTH_LONG).show();
                        // A refused permission goes through handleForceUpdate, so forced updates
                        // can still close open screens.
                        handleForceUpdate(updateInfo);
                    }
                }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
        } else {
            startDownload(updateInfo);
        }
    }

    /**
     * With isForceUp 2 the close broadcast is always sent, with 1 only when a network is
     * available, and with other values none is sent. The dialog then finishes in all three cases,
     * but a null updateInfo returns before finishing.
     */
    public void handleForceUpdate(UpdateVO updateInfo) {
        if (updateInfo == null) {
            return;
        }
        if (updateInfo.isForceUp == 2) {
            Intent intent1 = new Intent();
            intent1.setAction("com.wellatra.saas.close.activity");
            sendBroadcast(intent1);
        } else if (updateInfo.isForceUp == 1) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                Intent intent1 = new Intent();
                intent1.setAction("com.wellatra.saas.close.activity");
                sendBroadcast(intent1);
            }
        }
        finish();
    }

    public void startDownload(UpdateVO updateInfo) {
        // The download URL comes from scoreUrl. Once the service has started, the button area is
        // hidden and the progress container is shown.
        Intent intent = new Intent(this, DownloadApkService.class);
        intent.putExtra("downloadUrl", updateInfo.scoreUrl);
        addCallbackListener(intent);
        startService(intent);
        findViewById(R.id.llUpdateContainer).setVisibility(View.GONE);
        findViewById(R.id.flUpdateProgressBar).setVisibility(View.VISIBLE);
        showDownloadProgressBar();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied on every finish, including those from the button handlers
        // and handleForceUpdate.
        overridePendingTransition(-1, R.anim.dialog_activity_exit);
    }

    public void finishUpdateDialog() {
        handleForceUpdate(updateInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the disabled back key, this leaves the buttons as the only way out of the
        // dialog.
        setFinishOnTouchOutside(false);
        setDialogAttribute();
        // setUpView must run before setUpData, which writes into the views it binds.
        setUpContentView();
        setUpView();
        setUpData();
        AppLog.logInfo("DialogActivity", "checkUpdate DialogActivity onCreate");
    }

    public final void setDialogAttribute() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus 100 dp; for example, a 1080 px screen at 3x density
        // gives 1080 - 300 = 780 px. Height wraps the content.
        lp.width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 100);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setUpContentView() {
        setContentView(R.layout.activity_version_update);
    }

    public void setUpData() {
        Intent intent = getIntent();
        // Only type 1 fills the dialog; other types, or a missing UpdateVO, leave the layout's
        // text and the buttons without listeners.
        int type = intent.getIntExtra("type", 1);
        if (type == 1) {
            updateInfo = (UpdateVO) intent.getSerializableExtra("UpdateVO");
            if (updateInfo == null) {
                return;
            }
            versionText.setText("V" + updateInfo.version);
            titleText.setText(updateInfo.title);
            String cancelText = "";
            // The cancel button reads as an exit action for forced updates, and for half-forced
            // ones only while a network is available; otherwise the usual cancel string is shown.
            if (updateInfo.isForceUpdate() || (updateInfo.isHalfForceUpdate() && NetworkUtils.isNetworkAvailable(this))) {
                cancelText = "退出应用";
            } else {
                cancelText = getResources().getString(R.string.user_cancel);
            }
            cancelButton.setText(cancelText);
            confirmButton.setText("立即更新");
            contentText.setText(updateInfo.description);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Level 2 always broadcasts the close action, finishes the current login
                    // screen if there is one and sets the application's update notice flag. Level
                    // 1 does the same only when a network is available, and the dialog finishes in
                    // every case.
                    if (getUpdateInfo(DialogActivity.this).isForceUp == 2) {
                        Intent intent = new Intent();
                        intent.setAction("com.wellatra.saas.close.activity");
                        sendBroadcast(intent);
                        if (RegisterAndLoginActivity.getCurrentActivity() != null) {
                            RegisterAndLoginActivity.getCurrentActivity().finish();
                        }
                        AppApplication.getInstance().setHasNotNoticeUpdate(true);
                    } else if (getUpdateInfo(DialogActivity.this).isForceUp == 1) {
                        if (NetworkUtils.isNetworkAvailable(DialogActivity.this)) {
                            Intent intent = new Intent();
                            intent.setAction("com.wellatra.saas.close.activity");
                            sendBroadcast(intent);
                            if (RegisterAndLoginActivity.getCurrentActivity() != null) {
                                RegisterAndLoginActivity.getCurrentActivity().finish();
                            }
                            AppApplication.getInstance().setHasNotNoticeUpdate(true);
                        }
                    }
                    finish();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startUpdate(DialogActivity.this, getUpdateInfo(DialogActivity.this));

                }
            });
        }
    }

    public void setUpView() {
        contentText = findViewById(R.id.tvContent);
        cancelButton = findViewById(R.id.btCancel);
        confirmButton = findViewById(R.id.btConfirm);
        versionText = findViewById(R.id.tvVersion);
        titleText = findViewById(R.id.tvTitle);

        // The version number is drawn in a font loaded from the app's assets.
        Typeface typeface = Typeface.createFromAsset(versionText.getContext().getAssets(), "fonts/DINEngschrift-Alternate-num.ttf");
        versionText.setTypeface(typeface);
    }


    public void showDownloadProgressBar() {
        if (progressBarFragment == null) {
            progressBarFragment = new ProgressBarFragment();
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment goes into flUpdateProgressBar, which startDownload has just made visible;
        // commitAllowingStateLoss lets the swap go through even after instance state has been
        // saved.
        fragmentTransaction.replace(R.id.flUpdateProgressBar, progressBarFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        //禁用掉返回键
    }

    /**
     * These static helpers let the anonymous listeners reach the instance's update flow and its
     * stored UpdateVO.
     */
    public static void startUpdate(DialogActivity activity, UpdateVO updateInfo) {
        activity.checkInstallPermissionAndUpdate(updateInfo);
    }

    public static UpdateVO getUpdateInfo(DialogActivity activity) {
        return activity.updateInfo;
    }
}
