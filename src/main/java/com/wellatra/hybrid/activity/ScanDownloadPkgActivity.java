/*
 * Scans a QR code and, if the result looks like an http or https URL, requests a download of that
 * package. It does this by sending a broadcast that the activity's own
 * CustomDownloadPackageReceiver listens for. A progress dialog stays up while the download runs.
 * When BroadcastRegistry delivers action_download_file_over, the dialog is dismissed, a toast says
 * the change applies after a restart, and the activity finishes. Both receivers are registered in
 * onCreate and removed in onDestroy. The scan view also shows the package version installed for
 * the current app key.
 */
package com.wellatra.hybrid.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevik.zxing.CaptureActivity;
import com.wellatra.hybrid.R;
import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.receiver.CustomDownloadPackageReceiver;
import com.wellatra.hybrid.utils.WMiniBaseBroadcastReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BroadcastRegistry;
import unnamed.HybridPackageStore;

public class ScanDownloadPkgActivity extends CaptureActivity {

    public static final String CLASS_NAME = ScanDownloadPkgActivity.class.getName();
    public ProgressDialog progressDialog;
    public CustomDownloadPackageReceiver downloadReceiver;

    /**
     * Creates the dialog only once, so showProgressDialog reuses the same instance; setting it
     * cancelable lets the user close it with back.
     */
    public final void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.hb_dialogStyle);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
        }
    }

    @Override
    public void initCustomView(int requestCodeForCustom) {
        super.initCustomView(requestCodeForCustom);

        // The id passed in is the id of a ViewStub. Inflating removes the stub from the hierarchy,
        // so a second call with the same id would not find it.
        View view = ((ViewStub) findViewById(requestCodeForCustom)).inflate();
        if (view instanceof ViewGroup) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_2589ff));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_18));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.view_wh_60)));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // Needs WMiniApp to be initialized, because the app key is read from its instance.
            textView.setText("当前已安装的版本：" + HybridPackageStore.getVersion(this, WMiniApp.getInstance().getAppKey()));
            ((ViewGroup) view).addView(textView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProgressDialog();
        // Keyed by CLASS_NAME so that onDestroy can unregister this same callback.
        BroadcastRegistry.register(this, CLASS_NAME, new WMiniBaseBroadcastReceiver.Callback2() {
            @Override
            public void onReceive2(Context context, Intent intent) {
                dismissProgressDialog();
                Toast.makeText(ScanDownloadPkgActivity.this, "下载完成，重启app后生效", Toast.LENGTH_LONG).show();
                ScanDownloadPkgActivity.this.finish();
            }
        }, "action_download_file_over");

        downloadReceiver = new CustomDownloadPackageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellatra.hybrid.WMiniAppSDK_CUSTOM_DOWNLOAD_PKG");
        // From API 33 a runtime receiver can be given an export flag. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from this app, which includes the one from onScanResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, filter);
        }

    }

    @Override
    public void onDestroy() {
        // Dismissed before the base class tears down the window, so the dialog does not outlive
        // the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        BroadcastRegistry.unregister(this, CLASS_NAME);
        unregisterReceiver(downloadReceiver);
    }

    public void dismissProgressDialog() {
        // Checks isFinishing here and again on the UI thread, because the completion callback can
        // arrive while the activity is already closing.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (getProgressDialog(ScanDownloadPkgActivity.this) != null
                        && getProgressDialog(ScanDownloadPkgActivity.this).isShowing()) {
                    getProgressDialog(ScanDownloadPkgActivity.this).dismiss();
                }
            }
        });
    }

    public static ProgressDialog getProgressDialog(ScanDownloadPkgActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onScanResult(String result) {
        Pattern p = Pattern.compile("(http|https):\\/\\/([\\w.]+\\/?)\\S*");
        Matcher m = p.matcher(result);
        boolean isUri = m.matches();
        if (isUri) {
            showProgressDialog();
            Intent intent = new Intent();
            intent.putExtra("pkg_url", result);
            intent.setAction("com.wellatra.hybrid.WMiniAppSDK_CUSTOM_DOWNLOAD_PKG");
            // The action equals the filter registered in onCreate, so that receiver gets the URL
            // in pkg_url.
            sendBroadcast(intent);
            Toast.makeText(ScanDownloadPkgActivity.this, "开始下载……", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(ScanDownloadPkgActivity.this, "下载地址不正确", Toast.LENGTH_LONG).show();
        }
    }

    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        initProgressDialog();
        if (progressDialog != null) {
            // Skips show when the dialog is already visible, so repeated scans do not stack
            // dialogs.
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        }
    }
}
