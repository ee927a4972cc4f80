/*
 * Runs as a dialog-styled activity that presents an app update from the UpdateVO intent extra and
 * drives the download. onCreate sizes the window, sets the layout, binds the views and fills them,
 * in that order, since each step uses the result of the one before. Cancel may broadcast a close
 * action, depending on isForceUp and Wi-Fi, and then finishes. Confirm checks install permission,
 * starts DownloadApkService with a result receiver taken from ProgressBarFragment, and swaps the
 * update text for that fragment. Back presses and outside touches do nothing, so the activity
 * closes only through cancel, a failed permission request or a missing UpdateVO.
 */
package com.wellatra.base.common.dialog;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.wellatra.base.R;
import com.wellatra.base.common.dialog.update.ProgressBarFragment;
import com.wellatra.base.common.service.DownloadApkService;
import com.wellatra.base.vo.UpdateVO;
import com.wellatra.base.widget.AutoHeightScrollview;

import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.NetworkUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;

/**
 * 用于显示版本更新对话框的Activity
 */

public class DialogActivity extends FragmentActivity {
    /**
     * Default for the "type" extra, and the only type setUpData handles.
     */
    public static final int UPDATE_VERSION = 1;
    public TextView tvVersion;
    public TextView tv_nativeContent;
    public TextView btCancel, btConfirm;
    public UpdateVO updateVO;
    public AutoHeightScrollview scrollview;

    /**
     * Created lazily by whichever of addCallbackListener or showDownloadProgressBar runs first, so
     * the receiver sent to the service and the fragment shown are the same instance.
     */
    public ProgressBarFragment mProgressBarFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setDialogAttribute();
        setUpContentView();
        setUpView();
        setUpData();
        LogUtils.debug("DialogActivity","checkUpdate DialogActivity onCreate");
    }

    public void setUpContentView() {
        setContentView(R.layout.activity_dialog_update);
    }

    public void setUpView() {
        scrollview = (AutoHeightScrollview) findViewById(R.id.scrollView);
        tv_nativeContent = (TextView) findViewById(R.id.tvContent);
        btCancel = (TextView) findViewById(R.id.btCancel);
        btConfirm = (TextView) findViewById(R.id.btConfirm);
        tvVersion = (TextView) findViewById(R.id.tvVersion);
        // Caps the description area at 192 dp, the same height the padding check below compares
        // against.
        scrollview.setMaxHeight(DensityUtils.dip2px(this,192));
    }

    public void setUpData() {
        int type = getIntent().getIntExtra("type", UPDATE_VERSION);
        if (type == UPDATE_VERSION) {
            updateVO = (UpdateVO) getIntent().getSerializableExtra("UpdateVO");
            // Without an UpdateVO there is nothing to show, so the activity closes at once.
            if (updateVO == null) {
                finish();
                return;
            }
            tvVersion.setText(updateVO.version);
            // The cancel button reads "退出应用" for a forced update, or for a half-forced one while
            // on Wi-Fi; otherwise it uses the user_stop_update string.
            String cancel = (!updateVO.isForceUpdate()&&!(updateVO.isHalfForceUpdate()&& NetworkUtils.isWifiConnected(this))) ? getResources().getString(R.string.user_stop_update) : "退出应用";
            btCancel.setText(cancel);
            btConfirm.setText(R.string.user_update);
            tv_nativeContent.setText(updateVO.description.replace("\\n","\n"));

            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isForceUp 2 always broadcasts the close action, and 1 broadcasts it only on
                    // Wi-Fi; any other value just finishes this activity.
                    if(updateVO.isForceUp==2){
                        Intent intent = new Intent();
                        intent.setAction("com.wellatra.saas.close.activity");
                        sendBroadcast(intent);
                    }else if(updateVO.isForceUp==1){
                        if (NetworkUtils.isWifiConnected(DialogActivity.this)){
                            Intent intent = new Intent();
                            intent.setAction("com.wellatra.saas.close.activity");
                            sendBroadcast(intent);
                        }
                    }
                    finish();
                }
            });

            btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPermissionWithInstall(updateVO);
                }
            });
            // Posted so it runs after layout, when the measured height is known; content taller
            // than 192 dp gets 15 dp of padding on the left, right and bottom.
            tv_nativeContent.post(new Runnable() {
                @Override
                public void run() {
                    if(tv_nativeContent.getMeasuredHeight()>DensityUtils.dip2px(DialogActivity.this,192)) {
                        tv_nativeContent.setPadding(DensityUtils.dip2px(DialogActivity.this, 15), 0,
                                DensityUtils.dip2px(DialogActivity.this, 15),
                                DensityUtils.dip2px(DialogActivity.this, 15));


                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        //禁用后退键
    }
    private void setDialogAttribute() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.getScreenWidth(this);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private void checkPermissionWithInstall(final UpdateVO updateVO) {
        // Before Android 8.0 (API 26) the download starts directly. From 8.0 on it starts only
        // when canRequestPackageInstalls is true or the install-packages permission request
        // succeeds.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startDownloadApk(updateVO);
        }else{
            if(getPackageManager().canRequestPackageInstalls()){
                startDownloadApk(updateVO);
            }else{
                PermissionHelper.requestPermission(this, new PermissionTipHelper() {
                    @Override
                    public void requestFailed(PermissionInfo permissionInfo) {
                        Toast.makeText(DialogActivity.this,"请求安装权限失败,更新失败",Toast.LENGTH_LONG).show();
                        // A denied install permission ends the dialog the way cancel does,
                        // including the possible close broadcast.
                        finishUpdateDialog(updateVO);
                    }

                    @Override
                    public void requestSuccess(PermissionInfo permissionInfo) {
                        startDownloadApk(updateVO);
                    }
                }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
        }

    }

    public void startDownloadApk(UpdateVO updateVO){
        Intent downloadService = new Intent(this, DownloadApkService.class);
        downloadService.putExtra("downloadUrl",updateVO.url);
        // The receiver is put into the intent before startService, so the service gets the
        // fragment's result receiver with its start intent.
        addCallbackListener(downloadService);
        startService(downloadService);

        // Hides the update text and image, and shows the container the progress fragment is placed
        // into.
        findViewById(R.id.llUpdateContainer).setVisibility(View.GONE);
        findViewById(R.id.upImage).setVisibility(View.GONE);
        findViewById(R.id.flUpdateProgressBar).setVisibility(View.VISIBLE);
        showDownloadProgressBar();
    }

    private void addCallbackListener(Intent intent){
        if(mProgressBarFragment==null){
            mProgressBarFragment = new ProgressBarFragment();
        }
        intent.putExtra("intent_result_receiver", mProgressBarFragment.getResultReceiver());
    }

    public void showDownloadProgressBar(){
        if(mProgressBarFragment==null){
            mProgressBarFragment = new ProgressBarFragment();
        }
        android.app.FragmentManager fm = this.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.flUpdateProgressBar, mProgressBarFragment);
        // commitAllowingStateLoss lets the swap go ahead even after the activity state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * Uses the UpdateVO stored by setUpData; if it was never set, the activity is not finished.
     */
    public void finishUpdateDialog(){
        finishUpdateDialog(updateVO);
    }

    public void finishUpdateDialog(UpdateVO updateVO){
        if(updateVO==null){
            return;
        }
        if (updateVO.isForceUp == 2) {
            Intent intent = new Intent();
            intent.setAction("com.wellatra.saas.close.activity");
            sendBroadcast(intent);
        } else if (updateVO.isForceUp == 1) {
            if (NetworkUtils.isWifiConnected(DialogActivity.this)) {
                Intent intent = new Intent();
                intent.setAction("com.wellatra.saas.close.activity");
                sendBroadcast(intent);
            }
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after the close broadcast, uses dialog_activity_exit as
        // the exit animation.
        overridePendingTransition(-1, R.anim.dialog_activity_exit);
    }
}
