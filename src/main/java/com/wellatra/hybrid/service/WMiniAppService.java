/*
 * Asks the server whether a newer hybrid package exists and installs it. onStartCommand reads the
 * isForceUpdate flag and calls checkVersion. checkVersion restores the SDK session if needed,
 * clears stored prefs and files when the env has changed, then requests the version. onVersion
 * starts a download only when an update is flagged and keeps that version record. onBody saves the
 * zip on a pool thread, checks its MD5 against the record, extracts it, and on the main thread
 * stores the extracted path. hybridVersion and unzipDirPath carry state between these steps, so
 * onVersion must run before onBody.
 */
package com.wellatra.hybrid.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.WMiniAppSdk;
import com.wellatra.hybrid.vo.HybridVersionVO;

import java.io.File;

import okhttp3.ResponseBody;

import unnamed.SharedPrefsHelper;
import unnamed.HybridUpdateCallback;
import unnamed.FileMd5Util;
import unnamed.LogUtils;
import unnamed.RequestParams;
import unnamed.HybridPackageStore;
import unnamed.VersionRequester;
import unnamed.FileUtils;

/**
 * 下载hybrid压缩包
 */
public class WMiniAppService extends Service implements HybridUpdateCallback {

    /**
     * Built when the service is created, with the service as its callback, so one requester serves
     * every start command.
     */
    public VersionRequester versionRequester = new VersionRequester(this);
    public String unzipDirPath;
    public HybridVersionVO hybridVersion;
    /**
     * Set from each start intent; a null intent keeps the value from the previous start. When
     * true, a finished install is announced by broadcast.
     */
    public boolean forceUpdate;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("WMiniAppService", "onStartCommand() = startId = " + startId);
        if (intent != null) {
            forceUpdate = intent.getBooleanExtra("isForceUpdate", false);
        }
        // Every start, including one without an intent, runs a fresh version check.
        checkVersion();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onVersion(HybridVersionVO version) {
        // With no update flagged, hybridVersion keeps its earlier value and nothing is downloaded.
        if (!version.isUpdate()) {
            Log.i("WMiniAppService", "WMiniApp sdk 没有新版本");
            return;
        }
        hybridVersion = version;

        Log.i("WMiniAppService", "download 开始下载：" + version.getPackageUrl());
        // Cancelling first drops any request still running on the shared requester before the
        // package download begins.
        versionRequester.cancel();
        versionRequester.download(version.getPackageUrl());
    }

    @Override
    public void onBody(final ResponseBody body) {
        Log.i("WMiniAppService", "download onDownload");
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                saveAndUnzip(
                        body,
                        WMiniApp.getInstance().getAppKey() + ".zip",
                        WMiniApp.getInstance().getAppKey()
                );
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // A null path means saveAndUnzip rejected the package on its MD5, so nothing is
                // stored and no broadcast is sent.
                if (unzipDirPath == null) return;
                hybridVersion.setLocalFilePath(unzipDirPath);

                HybridPackageStore.save(WMiniAppService.this, WMiniApp.getInstance().getAppKey(), hybridVersion);

                // 如果是手动下载 则下载完成后通知更新
                if (forceUpdate) {
                    // 通知页面表示新版本已安装
                    WMiniAppService.this.sendBroadcast(new Intent("action_download_file_over"));
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Synchronized on the service so overlapping downloads take turns. The saved zip must match
     * the expected MD5 before anything is extracted. On a mismatch it returns before touching the
     * existing extracted directory.
     */
    public final synchronized void saveAndUnzip(ResponseBody body, String fileName, String dir) {
        File rootDir = new File(FileUtils.getStorageDir(this), "hybrid_webapp");
        if (!rootDir.exists()) rootDir.mkdirs();

        final File zip = FileUtils.createFile(rootDir, fileName);
        FileUtils.saveToFile(zip, body);

        if (!isPackageValid(zip)) {
            // Clearing the path is what tells onPostExecute to skip the save.
            unzipDirPath = null;
            return;
        }

        File unZip = new File(rootDir, dir);
        if (unZip.exists()) {
            FileUtils.deleteDir(unZip);
        } else {
            unZip.mkdirs();
        }

        Log.i("WMiniAppService", "zip.getAbsolutePath():" + zip.getAbsolutePath()
                + ":unZip.getAbsolutePath():" + unZip.getAbsolutePath());
        FileUtils.unzip(zip.getAbsolutePath(), unZip.getAbsolutePath());
        unzipDirPath = unZip.getAbsolutePath() + "/";
        FileUtils.deleteFile(zip);
        LogUtils.log("WMiniAppService", "mUnzipFileDirPath:" + unzipDirPath);
    }

    /**
     * Compares the MD5 of the downloaded file with the one in the version record. A null computed
     * hash, a null expected hash or any difference yields false. It reads hybridVersion, so
     * onVersion must have set it.
     */
    public final boolean isPackageValid(File file){
        String newMd5 = FileMd5Util.computeFileMd5(file);
        String oldMd5 = hybridVersion.getPackageMd5();
        return newMd5 != null && newMd5.equals(oldMd5);
    }

    public final void checkVersion() {

        // 服务被kill，WMiniApp 中不再持有application，则需要重新初始化
        if (WMiniApp.getInstance() == null || WMiniApp.getApplication() == null) {
            // Restores WMiniApp from this service's application before the getInstance() calls
            // below use it.
            WMiniAppSdk.restoreSession(WMiniAppService.this.getApplication());
        }

        Log.i("WMiniAppService", "WMiniApp appKey = " + WMiniApp.getInstance().getAppKey());
        // Without an app key there is nothing to query, so the check stops here.
        if (TextUtils.isEmpty(WMiniApp.getInstance().getAppKey())) return;
        // The default 2 applies when last_env was never saved. If it differs from the current env,
        // stored prefs are cleared, the new env is saved and the whole hybrid_webapp directory is
        // deleted. Example: stored 2, current 1 means prefs and files are wiped before the
        // request.
        int lastEnv = SharedPrefsHelper.getInt2(WMiniApp.getApplication(), "last_env", 2);
        if (lastEnv != WMiniApp.getInstance().getEnv()) {
            // env has changed. need clean shared prefs and web app
            SharedPrefsHelper.clear2(WMiniApp.getApplication());
            SharedPrefsHelper.putInt(WMiniApp.getApplication(), "last_env", WMiniApp.getInstance().getEnv());
            FileUtils.deleteDir(new File(FileUtils.getStorageDir(WMiniAppService.this), "hybrid_webapp"));
        }

        RequestParams params = RequestParams.create();
        params.putParam("appPackageId", getPackageName());
        params.putParam("env", WMiniApp.getInstance().getEnv());
        params.putParam("appKey", WMiniApp.getInstance().getAppKey());
        // The version currently recorded for this app key is sent along with the package id, env
        // and app key.
        params.putParam("packageVersion", HybridPackageStore.getPackageVersion(this, WMiniApp.getInstance().getAppKey()));
        versionRequester.requestVersion(params.getParams());
    }
}
