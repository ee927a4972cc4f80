/*
 * Downloads an APK from the URL in the start intent on a pool thread, writes it to a fixed file in
 * the download cache directory and opens it with the system installer. The worker thread never
 * touches the caller directly. It posts numbered messages to a main-looper Handler, which forwards
 * progress (2) and the end of the download (5) to the caller's ResultReceiver, opens the install
 * screen (3) or shows a failure toast (4). downloadApk ends every run by posting 5, which clears
 * the downloading flag and stops the service.
 */
package com.wellatra.livemanager.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.wellatra.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.DebugLogger;
import unnamed.DownloadCacheDir;
import unnamed.LogFileUtils;
import unnamed.ThreadPool;
import unnamed.ToastUtil;
import unnamed.WarnLogger;

public class DownloadApkService extends Service {

    public final String tag = "DownloadApkService";
    /**
     * Set in onStartCommand and cleared by message 5, both on the main thread, so a start request
     * while a download runs is refused.
     */
    public boolean downloading;
    /**
     * Each start intent replaces it, including refused ones, so later reports go to the most
     * recent caller's receiver.
     */
    public ResultReceiver resultReceiver;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Result code 1000 carries the percent under progress_download.
                // ProgressBarFragment reads the same code and key.
                case 2:
                    DebugLogger.debug(tag, "当前下载进度:" + msg.arg1 + "%");
                    if (null != resultReceiver) {
                        Bundle resultData = new Bundle();
                        resultData.putInt("progress_download", msg.arg1);
                        resultReceiver.send(1000, resultData);
                    }
                    break;
                case 3:
                    File file = (File) msg.obj;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri data = LogFileUtils.getUriForFile(BaseApplication.getInstance(), file);
                    // NEW_TASK is needed because the activity is started from a Service context.
                    // The grant flags let the installer open the content Uri.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                    startActivity(intent);
                    break;
                case 4:
                    ToastUtil.showToast(DownloadApkService.this, "更新包下载失败！");
                    break;
                case 5:
                    DebugLogger.debug("download", "STOP_SERVICE");
                    // Clearing the flag here, on the main thread, is what allows the next download
                    // request.
                    downloading = false;
                    if (null != resultReceiver) {
                        // Result code 1001 with no data tells the caller the download ended,
                        // whether it succeeded or failed.
                        resultReceiver.send(1001, null);
                    }
                    stopSelf();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DebugLogger.debug("download", "onCreate:" + downloading);
    }


    public final void downloadApk(final String downloadUrl) {

        InputStream in = null;
        BufferedInputStream bis = null;
        FileOutputStream fout = null;
        BufferedOutputStream bout = null;

        try {
            //1:获取url对象
            URL url = new URL(downloadUrl);
            //2:通过url去连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connecting and reading each time out after 60 seconds, which leads to the failure
            // path.
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            //3:获取响应码
            int responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                WarnLogger.warn("responseCode !=200");
                // Any status other than 200 fails before the file is created. The finally block
                // still posts 5.
                handler.sendEmptyMessage(4);
                conn.disconnect();
                return;
            }

            File apkDir = DownloadCacheDir.getDownloadDir(BaseApplication.getInstance());
            File apkFile = new File(apkDir, "xy_new_app.apk");
            // The fixed file name means each download replaces the previous APK.
            if (apkFile.exists()) {
                apkFile.delete();
            }
            boolean newFile = apkFile.createNewFile();
            // If the file cannot be created, the method returns without a failure toast. The
            // finally block still posts 5.
            if (!newFile) {
                conn.disconnect();
                WarnLogger.warn("create new apk file failed");
                return;
            }

            handler.sendEmptyMessage(1);

            int contentLength = conn.getContentLength();
            fout = new FileOutputStream(apkFile);
            bout = new BufferedOutputStream(fout);
            in = conn.getInputStream();
            bis = new BufferedInputStream(in);

            // An unknown length of -1 still copies the data but reports no progress, because num
            // stays 0.
            if (contentLength != 0) {
                byte[] buffer = new byte[1024 * 640];
                int len = 0;
                // value is the number of bytes per percent. For example, 2,000,000 bytes gives
                // 20,000, so after one full 655,360-byte read num is 32.
                float value = contentLength / 100.0f;
                int curProgress = 0;
                int bfProgress = 0;
                while ((len = bis.read(buffer)) != -1) {
                    bout.write(buffer, 0, len);
                    curProgress += len;
                    // progress in percent, reported only when it changes
                    int num = contentLength > 0 ? curProgress / (int) value : 0;
                    // A message goes out only when the whole percent changes, so there is at most
                    // one message per step.
                    if (bfProgress != num) {
                        Message message = handler.obtainMessage(2, num, 0);
                        message.what = 2;
                        handler.sendMessage(message);
                        bfProgress = num;
                    }
                }
            }

            // Flushing moves the buffered bytes into the file before the installer message is
            // posted.
            bout.flush();
            fout.flush();
            Message message = handler.obtainMessage(3, apkFile);
            handler.sendMessage(message);
        } catch (MalformedURLException e) {
            // Each failure, including a malformed URL or an I/O error, posts 4 for the toast. The
            // finally block then posts 5.
            handler.sendEmptyMessage(4);
            e.printStackTrace();
        } catch (IOException e) {
            handler.sendEmptyMessage(4);
            e.printStackTrace();
        } catch (Exception e) {
            handler.sendEmptyMessage(4);
            e.printStackTrace();
        } finally {
            if (bout != null) {
                try {
                    bout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Posted on every path through the try, including success, failure and early return,
            // so the service stops and the caller gets 1001.
            handler.sendEmptyMessage(5);
            DebugLogger.debug("download", "finally" + downloading);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL, so the service stops at once.
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        final String url = intent.getStringExtra("downloadUrl");

        resultReceiver = (ResultReceiver) intent.getExtras().get("intent_result_receiver");

        // The URL must be non-null, non-empty and not the word null in any letter case, and no
        // download may be running.
        if (null != url && url.length() != 0 && !url.toUpperCase().equals("NULL") && !downloading) {
            downloading = true;
            ThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    downloadApk(url);
                }
            });
        } else {
            WarnLogger.warn("downloadUrl == null");
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
