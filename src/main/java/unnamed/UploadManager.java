/*
 * Uploads the files of a request through the shared FileUploader and relays the results to the
 * request's listeners. Each entry point first initialises the uploader with the current user's id.
 * A single file is then sent with a SingleUploadCallback, while several files are sent with one
 * MultiUploadCallback each, all sharing a single results list. uploadFiles issues every upload
 * from the calling thread with a token, while uploadFilesConcurrently starts one thread per file
 * and passes no token. The callbacks parse each JSON response into a Result and either hand its
 * url to the url callback or post progress, success, failure and completion to the listener
 * through mainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.wellatra.base.common.upload.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件
 */
public class UploadManager implements FileUploadService {
    public final String TAG = "upload";

    /**
     * Posting through a Handler on the main looper runs listener calls on the main thread,
     * whichever thread the uploader reports on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * Called at the start of both upload methods, so the uploader is initialised again with the
     * current user id on every request.
     */
    public void prepareUpload() {
        FileUploader.getInstance().init(String.valueOf(UserSession.getInstance().getUserId()), 10);
    }

    @Override
    public void uploadFiles(final UploadRequest2 uploadRequestBuilder, String token) {
        prepareUpload();
        // One file reports to uploadCallback, and two or more report to multiUploadCallback, so a
        // request needs the listener that matches its file count; an empty list only logs a
        // warning and notifies nobody.
        if (uploadRequestBuilder.files.size() == 1) {
            FileUploader.getInstance().upload(uploadRequestBuilder.files.get(0), uploadRequestBuilder.uploadType.getFileType(), token, uploadRequestBuilder.files.get(0).getName(), new SingleUploadCallback(uploadRequestBuilder.uploadCallback, uploadRequestBuilder.urlCallback));
        } else if (uploadRequestBuilder.files.size() > 1) {
            try {
                // Shared by every per-file callback of this request; comparing its size with the
                // file count shows when the last response has arrived.
                List<Result> results = new ArrayList<>();
                for (File imageFile : uploadRequestBuilder.files) {
                    // Each file gets its own callback built with the same list and the same
                    // expected count, so three files give three callbacks that all wait for the
                    // list to reach size 3.
                    FileUploader.getInstance().upload(imageFile, uploadRequestBuilder.uploadType.getFileType(), token, imageFile.getName(),
                            new MultiUploadCallback(uploadRequestBuilder.multiUploadCallback, uploadRequestBuilder.urlCallback, results, uploadRequestBuilder.files.size()));
                }
            } catch (Exception e) {
                // If issuing an upload throws, each listener that is set receives the failure;
                // uploads already started are left running.
                if (uploadRequestBuilder.uploadCallback != null) {
                    uploadRequestBuilder.uploadCallback.onFailure(-100, "上传失败");
                }
                if (uploadRequestBuilder.multiUploadCallback != null) {
                    uploadRequestBuilder.multiUploadCallback.onFailure(-100, "上传失败", null, 0);
                }
            }
        } else {
            Log.w(TAG, "urls.size == 0");
        }
    }

    @Override
    public void uploadFilesConcurrently(final UploadRequest2 uploadRequestBuilder) {
        prepareUpload();
        if (uploadRequestBuilder.files.size() == 1) {
            FileUploader.getInstance().upload(uploadRequestBuilder.files.get(0), uploadRequestBuilder.uploadType.getFileType(), uploadRequestBuilder.files.get(0).getName(), new SingleUploadCallback(uploadRequestBuilder.uploadCallback, uploadRequestBuilder.urlCallback));
        } else if (uploadRequestBuilder.files.size() > 1) {
            try {
                final List<Result> results = new ArrayList<>();
                for (final File imageFile : uploadRequestBuilder.files) {
                    // One thread per file lets uploads run in parallel, so responses may come from
                    // different threads at once, which is why MultiUploadCallback locks the shared
                    // list.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            FileUploader.getInstance().upload(imageFile, uploadRequestBuilder.uploadType.getFileType(),
                                    imageFile.getName(),
                                    new MultiUploadCallback(uploadRequestBuilder.multiUploadCallback, uploadRequestBuilder.urlCallback, results, uploadRequestBuilder.files.size()));
                        }
                    }.start();
                }
            } catch (Exception e) {
                // Only exceptions thrown while creating or starting the threads reach this block;
                // an upload that fails inside a thread is not caught here.
                if (uploadRequestBuilder.uploadCallback != null) {
                    uploadRequestBuilder.uploadCallback.onFailure(-100, "上传失败");
                }
                if (uploadRequestBuilder.multiUploadCallback != null) {
                    uploadRequestBuilder.multiUploadCallback.onFailure(-100, "上传失败", null, 0);
                }
            }
        } else {
            Log.w(TAG, "urls.size == 0");
        }
    }

    /**
     * 上传
     */
    public class SingleUploadCallback extends FileUploadCallback {
        /**
         * Gets progress, success and failure; when it is null, those events are only logged.
         */
        public UploadCallback2 callback;
        public UploadUrlCallback urlCallback;

        public SingleUploadCallback(UploadCallback2 uploadCallback, UploadUrlCallback urlCallback) {
            callback = uploadCallback;
            this.urlCallback = urlCallback;
        }

        @Override
        public void onFailure(final int code, final String message) {
            LogUtils.e(TAG, "code:" + code + " msg:" + message);
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(code, message);
                    }
                });
            } else {
                Log.w(TAG, "uploadCallback == null");
            }
        }

        @Override
        public void onProgress(long currentSize, long totalSize, final int progress) {
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(progress);
                    }
                });
            } else {
                Log.w(TAG, "uploadCallback == null");
            }
        }

        @Override
        public void onResponse(String s) {
            // When a url callback is set, it alone receives the url, called directly on the
            // reporting thread rather than posted, and the success listener is not told.
            final Result result = new Gson().fromJson(s, Result.class);
            if (urlCallback != null) {
                urlCallback.onUrl(result.url);
            } else {
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } else {
                    Log.w(TAG, "uploadHelper.uploadCallback == null");
                }
            }
        }
    }

    public class MultiUploadCallback extends FileUploadCallback {
        public MultiUploadListener callback;
        /**
         * The file count of the request; the response that brings the shared list to this size
         * triggers completion.
         */
        public int expectedCount;
        /**
         * The same list instance is used by every callback of a request and is locked on itself
         * while a result is added.
         */
        public List<Result> results;
        public UploadUrlCallback urlCallback;

        public MultiUploadCallback(MultiUploadListener callback, UploadUrlCallback urlCallback, List<Result> results, int expectedCount) {
            this.callback = callback;
            this.results = results;
            this.urlCallback = urlCallback;
            this.expectedCount = expectedCount;
        }

        @Override
        public void onFailure(final int code, final String message) {
            if (results == null) {
                Log.w(TAG, "onFailure() ==> resultsContainer == null");
                return;
            }
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener gets the results collected so far and their count alongside
                        // the error.
                        callback.onFailure(code, message, results, results.size());
                    }
                });
            } else {
                Log.w(TAG, "onFailure() ==> uploadHelper.mutilUploadCallback == null");
            }
        }

        @Override
        public void onProgress(long currentSize, long totalSize, final int progress) {
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The finished count is read when the posted runnable runs, not when the
                        // progress was reported.
                        callback.onProgress(progress, results.size());
                    }
                });
            }
        }

        @Override
        public void onResponse(String s) {
            final Result result = new Gson().fromJson(s, Result.class);
            if (results == null) {
                Log.w(TAG, "onResponse() => results == null");
            }
            boolean complete = false;
            if (results != null) {
                // Adding and checking the size under one lock means exactly one response sees the
                // size reach expectedCount; with 3 files, only the response that adds the third
                // result sets complete.
                synchronized (results) {
                    results.add(result);
                    complete = results.size() == expectedCount;
                }

                // Per-file success is passed on only when the multi listener exists; with a url
                // callback the url goes there directly in place of a posted onSuccess.
                if (callback != null) {
                    if (urlCallback != null) {
                        urlCallback.onUrl(result.url);
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                    }
                } else {
                    Log.w(TAG, "onResponse() => mutilUploadCallback == null");
                }
            }
            if (complete) {
                if (callback != null) {
                    if (urlCallback != null) {
                        for (Result uploaded : results) {
                            urlCallback.onUrl(uploaded.url);
                            break;
                        }
                    } else {
                        // The listener receives the shared list itself, holding every parsed
                        // result of the request.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(results);
                            }
                        });
                    }
                } else {
                    Log.w(TAG, "onResponse() => mutilUploadCallback == null");
                }
            }
        }
    }
}
