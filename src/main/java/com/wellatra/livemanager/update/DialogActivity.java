/*
 * Shows an app-update prompt as a centred, fixed-width dialog window and runs the download from
 * it. onCreate sizes the window, inflates the layout, binds the views and then fills them from the
 * UpdateVO extra. Confirm goes through startUpdate, which gets install permission on Android 8 and
 * later. downloadUpdate then starts DownloadApkService with a ResultReceiver owned by
 * progressFragment and swaps the buttons for that fragment. The service reports progress and the
 * end of the download through the receiver. The end report calls finishUpdateDialog, which closes
 * the app's activities when the update is forced and then finishes the dialog.
 */
package com.wellatra.livemanager.update;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.wellatra.livemanager.R;
import com.wellatra.livemanager.activity.RegisterAndLoginActivity;

import unnamed.DebugLogger;
import unnamed.DensityUtils;
import unnamed.NetworkUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionResult;

public class DialogActivity extends FragmentActivity {

    /**
     * Created lazily by addCallbackListener or showDownloadProgressBar. Both must use the same
     * instance, because the receiver given to the service belongs to it and updates its views.
     */
    public ProgressBarFragment progressFragment;

    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView versionText;
    public TextView titleText;
    public UpdateVO updateInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not dismiss the prompt, and back presses are ignored too,
        // so it closes only through its buttons or the download result.
        setFinishOnTouchOutside(false);
        setDialogAttribute();
        setUpContentView();
        // setUpView must run after setContentView and before setUpData, which writes into the
        // TextViews it looks up.
        setUpView();
        setUpData();

        DebugLogger.debug("DialogActivity", "checkUpdate DialogActivity onCreate");
    }

    public final void addCallbackListener(Intent intent) {
        if (progressFragment == null) {
            progressFragment = new ProgressBarFragment();
        }

        // The fragment creates the receiver, so reports from the service reach the fragment that
        // showDownloadProgressBar later attaches.
        intent.putExtra("intent_result_receiver", progressFragment.createResultReceiver());
    }

    @Override
    public void finish() {
        super.finish();
        // apply custom animation
        overridePendingTransition(-1, R.anim.dialog_activity_exit);
    }

    @Override
    public void onBackPressed() {
        // the back key is ignored while the update dialog is shown
    }

    /**
     * 结束自身
     */

    public void finishUpdateDialog() {
        // ProgressBarFragment calls this when the service reports that the download ended, whether
        // or not it succeeded.
        exitAppIfForced(updateInfo);
    }

    /**
     * 设置dialog 窗口参数
     */
    public final void setDialogAttribute() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        int screenWidth = DensityUtils.getScreenWidth(this);
        // Width is the screen width minus 100 dip. For example, on a 1080-px screen where 100 dip
        // is 300 px, the width is 780 px.
        windowParams.width = screenWidth - DensityUtils.dip2px(this, 100);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//wrap_content
        window.setAttributes(windowParams);
    }

    public void setUpContentView() {
        setContentView(R.layout.activity_version_update);

    }

    public void setUpData() {
        // Only type 1 is handled, and a missing extra defaults to 1. Any other type, or a missing
        // UpdateVO, leaves the views unfilled and the buttons without listeners.
        int type = getIntent().getIntExtra("type", 1);

        if (type == 1) {
            updateInfo = (UpdateVO) getIntent().getSerializableExtra("UpdateVO");
            if (null == this.updateInfo) {
                return;
            }
            versionText.setText("V" + this.updateInfo.version);

            this.titleText.setText(updateInfo.title);

            String cancelTest = null;
            // A forced update, or a half-forced one while a network is available, labels cancel as
            // exiting the app, because pressing it then also closes the app's activities.
            // Otherwise the normal cancel text is shown.
            if (this.updateInfo.isForceUpdate() || (this.updateInfo.isHalfForceUpdate() && NetworkUtils.isNetworkAvailable(this))) {
                cancelTest = "退出应用";
            } else {
                cancelTest = this.getResources().getString(R.string.user_cancel);
            }

            cancelButton.setText(cancelTest);
            confirmButton.setText("立即更新");

            contentText.setText(this.updateInfo.description);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same forced or half-forced-with-network test as exitAppIfForced,
                    // but it also finishes the login activity if one is held. For an optional
                    // update, cancel just closes the dialog.
                    if (updateInfo.isForceUp == 2) {
                        sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
                        if (RegisterAndLoginActivity.getActivity() != null) {
                            RegisterAndLoginActivity.getActivity().finish();
                        }
                    } else if (updateInfo.isForceUp == 1 && NetworkUtils.isNetworkAvailable(DialogActivity.this)) {
                        sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
                        if (RegisterAndLoginActivity.getActivity() != null) {
                            RegisterAndLoginActivity.getActivity().finish();
                        }
                    }
                    finish();
                }
            });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startUpdate(updateInfo);
                }
            });
        }
    }

    public final void startUpdate(final UpdateVO vo) {
        // From API 26 on, the download starts only once installing packages is allowed. A refused
        // request shows a toast and exits the same way cancel does.
        if (Build.VERSION.SDK_INT >= 26) {//8.0版本
            if (getPackageManager().canRequestPackageInstalls()) {
                downloadUpdate(vo);
            } else {
                PermissionHelper.requestPermissions(DialogActivity.this, new PermissionCallback() {
                    @Override
                    public void requestFailed(PermissionResult permissionResult) {
                        Toast.makeText(DialogActivity.this, "请求安装权限失败,更新失败", Toast.LENGTH_LONG).show();
                        exitAppIfForced(vo);
                    }

                    @Override
                    public void requestSuccess(PermissionResult permissionResult) {
                        downloadUpdate(vo);
                    }
                }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
        } else {
            downloadUpdate(vo);
        }
    }

    public void setUpView() {
        contentText = (TextView) this.findViewById(R.id.tvContent);
        cancelButton = (TextView) this.findViewById(R.id.btCancel);
        confirmButton = (TextView) this.findViewById(R.id.btConfirm);
        versionText = (TextView) this.findViewById(R.id.tvVersion);
        titleText = (TextView) this.findViewById(R.id.tvTitle);
        Typeface numberType = Typeface.createFromAsset(versionText.getContext().getAssets(),
                "fonts/DINEngschrift-Alternate-num.ttf");
        versionText.setTypeface(numberType);
    }

    /**
     * 显示进度条
     */
    public void showDownloadProgressBar() {
        if (progressFragment == null) {
            progressFragment = new ProgressBarFragment();
        }
        // The fragment is a platform android.app.Fragment, so it must go through
        // getFragmentManager. commitAllowingStateLoss lets the swap happen even after the activity
        // state was saved.
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.flUpdateProgressBar, progressFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 如果是强制更新,在更新完成前，不让用户使用app;
     */
    public void exitAppIfForced(UpdateVO updateInfo) {
        // With no update info the dialog stays open, because finish is skipped.
        if (null == updateInfo)
            return;
        if (updateInfo.isForceUp == 2) {
            // The close broadcast goes to whichever receivers listen for this action. The dialog
            // then finishes for every non-null UpdateVO.
            sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
        } else if (updateInfo.isForceUp == 1 && NetworkUtils.isNetworkAvailable(this)) {
            sendBroadcast(new Intent().setAction("com.wellatra.saas.close.activity"));
        }
        finish();
    }

    public void downloadUpdate(UpdateVO updateInfo){
        //隐藏更新按钮
        Intent downloadIntent = new Intent(this, DownloadApkService.class);
        // The extra keys here and in addCallbackListener must match the ones DownloadApkService
        // reads in onStartCommand.
        downloadIntent.putExtra("downloadUrl", updateInfo.scoreUrl);
        addCallbackListener(downloadIntent);
        startService(downloadIntent);

        // Once the button container is hidden, confirm cannot be pressed again while the progress
        // fragment is shown.
        findViewById(R.id.llUpdateContainer).setVisibility(View.GONE);
        findViewById(R.id.flUpdateProgressBar).setVisibility(View.VISIBLE);
        showDownloadProgressBar();
    }
}
