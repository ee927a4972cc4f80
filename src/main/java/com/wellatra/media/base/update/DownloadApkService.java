/*
 * Downloads an APK on a pool thread and reports to the main thread through a Handler keyed by
 * message codes. Code 2 carries a percent in arg1 and is forwarded to the caller's ResultReceiver
 * as code 1000. Code 3 carries the finished File and launches the package installer, and code 4
 * shows a failure toast. Code 5 clears the downloading flag, sends code 1001 and stops the
 * service. onStartCommand reads the URL and receiver from the intent extras and allows one
 * download at a time. downloadApk posts 5 from its finally block, so each run ends by stopping the
 * service.
 */
package com.wellatra.media.base.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;
import android.support.annotation.Nullable;
import android.util.Log;

import com.wellatra.livestreamingsdk.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.AppLog;
import unnamed.DownloadCacheUtils;
import unnamed.FileUriUtil;
import unnamed.ThreadPool;
import unnamed.ToastUtils;

/**
 * 下载apk服务
 */
public class DownloadApkService extends Service {
    public final String tag = "DownloadApkService";
    /**
     * Bound to the main looper, so toasts, startActivity and receiver calls run on the UI thread
     * while downloadApk runs on a pool thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    AppLog.logInfo(tag, "当前下载进度:" + msg.arg1 + "%");
                    if (resultReceiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("progress_download", msg.arg1);
                        // The key and code 1000 must match what the receiver in
                        // ProgressBarFragment reads.
                        resultReceiver.send(1000, bundle);
                    }
                    break;
                }
                case 4: {
                    ToastUtils.showToast(DownloadApkService.this, "更新包下载失败！");
                    break;
                }
                case 3: {
                    //下载完成安装
                    File file = (File) msg.obj;
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri data = FileUriUtil.getUriForFile(BaseApplication.getInstance(), file);
                    // NEW_TASK is needed to start an activity from a service context; the grant
                    // flags let the installer open the file's URI.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    i.setDataAndType(data, "application/vnd.android.package-archive");
                    startActivity(i);
                    break;
                }
                case 5: {
                    AppLog.logInfo("download", "STOP_SERVICE");
                    // Cleared only here, on the main thread after the download thread has
                    // finished, which lets a later start command begin a new download.
                    downloading = false;
                    if (resultReceiver != null) resultReceiver.send(1001, null);
                    DownloadApkService.this.stopSelf();
                    break;
                }
            }
        }
    };

    /**
     * Static entry used by the pool runnable; it runs downloadApk on the calling thread.
     */
    public static void startDownload(DownloadApkService service, String downloadUrl) {
        service.downloadApk(downloadUrl);
    }

    public boolean downloading;
    public ResultReceiver resultReceiver;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.logInfo("download", "onCreate:" + this.downloading);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        final String downloadUrl = intent.getStringExtra("downloadUrl");
        // The receiver is replaced before the guard below, so even an ignored request sends later
        // progress reports to the newest caller.
        resultReceiver = (ResultReceiver) intent.getExtras().get("intent_result_receiver");
        // Rejects a missing or empty URL, the text null in any letter case, and any start while a
        // download is running; the service is not stopped on this path.
        if (downloadUrl == null || downloadUrl.length() == 0 || downloadUrl.toUpperCase().equals("NULL") || downloading) {
            Log.w(tag, "downloadUrl == null");
            return super.onStartCommand(intent, flags, startId);
        }
        // Set on the main thread before the task is queued, so a second start command that arrives
        // during the download is rejected.
        downloading = true;

        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                startDownload(DownloadApkService.this, downloadUrl);
            }
        });

        return super.onStartCommand(intent, flags, startId);
    }

    public final void downloadApk(String downloadUrl) {
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // The two 60-second timeouts bound the connect and each read separately.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);
            int responseCode = conn.getResponseCode();
            //响应码是200的话下载，否则不下载
            if (responseCode != 200) {
                Log.w(tag, "responseCode !=200");
                // Early returns still pass through finally, which posts message 5 and stops the
                // service.
                handler.sendEmptyMessage(4);
                //断开连接
                conn.disconnect();
                return;
            }

            //本地的apk路径存储
            File downloadDir = DownloadCacheUtils.getDownloadDir(BaseApplication.getInstance());
            File apkFile = new File(downloadDir, "xy_new_app.apk");
            // The file name is fixed and reused, so the old file is deleted first to let
            // createNewFile succeed; if creation still fails, the method returns without posting
            // the failure toast.
            if (apkFile.exists()) {
                apkFile.delete();
            }
            //创建新的
            boolean newFile = apkFile.createNewFile();
            if (!newFile) {
                conn.disconnect();
                Log.w(tag, "create new apk file failed");
                return;
            }
            //准备下载
            handler.sendEmptyMessage(1);
            // This is -1 when the server sends no length, and then no progress messages are
            // posted.
            int contentLength = conn.getContentLength();
            //文件输出流
            fos = new FileOutputStream(apkFile);
            bos = new BufferedOutputStream(fos);
            //获取输入流
            is = conn.getInputStream();
            bis = new BufferedInputStream(is);
            //具体下载
            byte[] bytes = new byte[655360];
            int len;
            int total = 0;
            int old = 0;
            while ((len = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, len);
                total += len;
                if (contentLength > 0) {
                    //当前进度
                    int current = total / (int) (contentLength / 100f);
                    // Posting only when the whole percent changes keeps progress traffic to about
                    // one message per percent.
                    if (old != current) {
                        old = current;
                        //handler发消息更新界面，已经控制了变化才去更新状态
                        Message message = handler.obtainMessage(2, current, 0);
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                }
            }
            // Buffered bytes are written out to the file before the completion message hands it to
            // the installer.
            bos.flush();
            fos.flush();
            //下载完成
            Message message = handler.obtainMessage(3, apkFile);
            handler.sendMessage(message);
        } catch (MalformedURLException e) {
            handler.sendEmptyMessage(4);
            e.printStackTrace();
        } catch (IOException e) {
            handler.sendEmptyMessage(4);
            e.printStackTrace();
        } catch (Exception e) {
            handler.sendEmptyMessage(4);
            e.printStackTrace();
        } finally { // 关闭所有流
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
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
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Posted on success and failure alike, so the flag resets and the service stops after
            // each download attempt.
            handler.sendEmptyMessage(5);
            AppLog.logInfo("download", "finally" + this.downloading);
        }
    }
}
