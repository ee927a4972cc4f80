/*
 * Downloads and installs a package from a URL handed in by intent, without asking the server for a
 * version first. onStartCommand builds its own version record and starts the download. The
 * downloaded body comes back through the HybridUpdateCallback method onBody. A pool thread writes
 * it to a zip and extracts it into a directory named after the app key. The main thread then
 * records the extracted path in the package store, saves the current env under last_env and
 * broadcasts action_download_file_over.
 */
package com.wellatra.hybrid.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.vo.HybridVersionVO;

import java.io.File;

import okhttp3.ResponseBody;

import unnamed.SharedPrefsHelper;
import unnamed.LogUtils;
import unnamed.HybridPackageStore;
import unnamed.VersionRequester;
import unnamed.HybridUpdateCallback;
import unnamed.FileUtils;

/**
 * 此Service 由广播唤醒
 *
 * 下载指定的离线包
 *
 */

public class CustomDownloadPackageService extends Service implements HybridUpdateCallback{

    public VersionRequester downloader;
    public HybridVersionVO hybridVersion;
    /**
     * Written by saveAndUnzip on the worker thread and read in onPostExecute; it stays null until
     * an extraction has finished.
     */
    public String unzipDirPath;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("pkg_url")){
            String pkgUrl = intent.getStringExtra("pkg_url");

            downloader = new VersionRequester(this);
            hybridVersion = new HybridVersionVO();
            // isUpdate 1 makes isUpdate() return true, and the fixed version string "1000" is what
            // gets stored with the package, since no version response supplies one here.
            hybridVersion.setIsUpdate(1);
            hybridVersion.setUpdateVersion("1000");
            hybridVersion.setPackageUrl(pkgUrl);
            // Any request still running on the requester is cancelled before the download starts.
            downloader.cancel();
            downloader.download(pkgUrl);
        } else {
            // Without a URL there is nothing to download, so the service stops itself.
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onVersion(HybridVersionVO version) {
    }

    @Override
    public void onBody(final ResponseBody body) {
        Log.i("CustomDownloadPackage", "download onDownload");
        // Saving and unzipping run on the thread pool executor, off the main thread; onPostExecute
        // then runs on the main thread after the extraction returns.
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
                hybridVersion.setLocalFilePath(unzipDirPath);
                HybridPackageStore.save(CustomDownloadPackageService.this, WMiniApp.getInstance().getAppKey(), hybridVersion);

                // Storing the current env keeps WMiniAppService.checkVersion from seeing an env
                // change and deleting the hybrid_webapp directory that was just filled.
                SharedPrefsHelper.putInt(WMiniApp.getApplication(), "last_env", WMiniApp.getInstance().getEnv());

                // 告诉用户新版本已安装
                sendBroadcast(new Intent("action_download_file_over"));
                Log.i("CustomDownloadPackage", "手动下载完成……");
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Synchronized so overlapping downloads take turns on the same zip and directory. Example: app
     * key "abc" gives <storage>/hybrid_webapp/abc.zip, extracted into <storage>/hybrid_webapp/abc,
     * with unzipDirPath ending in a slash.
     */
    public final synchronized void saveAndUnzip(ResponseBody body, String fileName, String dir){
        File rootDir = new File(FileUtils.getStorageDir(this), "hybrid_webapp");
        if (!rootDir.exists()) rootDir.mkdirs();

        final File zip = FileUtils.createFile(rootDir, fileName);
        FileUtils.saveToFile(zip, body);

        File unZip = new File(rootDir, dir);
        if (unZip.exists()){
            FileUtils.deleteDir(unZip);
        } else {
            unZip.mkdirs();
        }

        Log.i("CustomDownloadPackage", "zip.getAbsolutePath():" + zip.getAbsolutePath()
                + ":unZip.getAbsolutePath():" + unZip.getAbsolutePath());
        FileUtils.unzip(zip.getAbsolutePath(), unZip.getAbsolutePath());
        unzipDirPath = unZip.getAbsolutePath() + "/";
        // The zip is removed after extraction, so only the extracted directory remains.
        FileUtils.deleteFile(zip);
        LogUtils.log("CustomDownloadPackage", "mUnzipFileDirPath:" + unzipDirPath);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
