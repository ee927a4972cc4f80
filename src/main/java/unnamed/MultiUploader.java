/*
 * Uploads one or more files through the FileUploader singleton and reports the outcome to the
 * task's listeners on the main thread. log() chooses by file count. A single file goes through
 * UploadCallback to the task's DataCallback. Several files each get a MultiUploadCallback, and all
 * of them share one results list and the expected total, so whichever success completes the batch
 * can announce it. When a StubHelper is present, it receives each uploaded URL directly, on the
 * thread that delivered the response, in place of the data listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.utils.upload.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传器，提供上传功能（支持单张上传或多张上传）
 */

public class MultiUploader implements UploadListener {
    public final String tag = "upload";
    /**
     * The Handler is bound to the main looper; every listener call except StubHelper.transformText
     * is posted through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void log(UploadTask uploadTask, String url) {
        // The uploader is re-initialised on every call with the current user id and 10 before any
        // upload starts.
        FileUploader.getInstance().init(String.valueOf(LiveAccountManager.getInstance().getUserId()), 10);
        if (uploadTask.files.size() == 1) {
            FileUploader.getInstance().upload(uploadTask.files.get(0), uploadTask.fileType.getFileType(), url, uploadTask.files.get(0).getName(),
                    new UploadCallback(uploadTask.callback, uploadTask.stubHelper));
        } else if(uploadTask.files.size() > 1){
            try {
                // A single list is shared by all per-file callbacks, and its size counts the
                // successful responses so far.
                List<Result> results = new ArrayList<>();
                for (File file : uploadTask.files) {
                    FileUploader.getInstance().upload(file, uploadTask.fileType.getFileType(), url, file.getName(),
                            new MultiUploadCallback(uploadTask.pageDataView, uploadTask.stubHelper, results, uploadTask.files.size()));
                }
            }catch (Exception e){
                // Only exceptions thrown while the uploads are being started reach here, and both
                // listeners receive code -100.
                if(uploadTask.callback != null) uploadTask.callback.handleError(-100, "上传失败");
                if(uploadTask.pageDataView != null) uploadTask.pageDataView.onDataLoaded(-100, "上传失败", null, 0);
            }
        }else{
            // An empty file list starts nothing and notifies no listener.
            Log.w(tag, "urls.size == 0");
        }
    }

    /**
     * Forwards the events of a single-file upload to a DataCallback, or only its URL to a
     * StubHelper.
     */
    public class UploadCallback extends FileUploadCallback {
        public DataCallback uploadCallback;
        public StubHelper helperCallback;

        public UploadCallback(DataCallback callback, StubHelper uploadHelper) {
            this.uploadCallback = callback;
            this.helperCallback = uploadHelper;
        }

        @Override
        public void onFailure(final int code, final String result) {
            Log.e(tag, "code:" + code + " msg:" + result);
            if (uploadCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadCallback.handleError(code, result);
                    }
                });
            } else {
                Log.w(tag, "uploadCallback == null");
            }
        }

        @Override
        public void onProgress(long bytesWritten, long contentLength, final int percent) {
            if (uploadCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadCallback.handleCode(percent);
                    }
                });
            } else {
                Log.w(tag, "uploadCallback == null");
            }
        }

        @Override
        public void onResponse(String response) {
            // The response body is parsed from JSON into a Result before any listener sees it.
            final Result result = new Gson().fromJson(response, Result.class);
            // With a StubHelper present, handleResult is skipped and the URL goes to transformText
            // on the current thread.
            if (helperCallback != null) {
                helperCallback.transformText(result.getUrl());
            } else {
                if (uploadCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            uploadCallback.handleResult(result);
                        }
                    });
                } else {
                    Log.w(tag, "uploadHelper.uploadCallback == null");
                }
            }
        }
    }

    /**
     * Per-file callback of a batch; every instance of one batch holds the same results list and
     * the same total.
     */
    public class MultiUploadCallback extends FileUploadCallback {
        public PageDataView multiCallback;
        public List<Result> results;
        public StubHelper helperCallback;
        public int totalCount;

        public MultiUploadCallback(PageDataView callback, StubHelper helperCallback, List<Result> results, int total) {
            this.multiCallback = callback;
            this.results = results;
            this.helperCallback = helperCallback;
            this.totalCount = total;
        }

        @Override
        public void onFailure(final int code, final String result) {
            if (results == null) {
                Log.w(tag, "onFailure() ==> resultsContainer == null");
                return;
            }
            if (multiCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failure reports its code and message with the results collected so far
                        // and their count; nothing here stops the other uploads.
                        multiCallback.onDataLoaded(code, result, results, results.size());
                    }
                });
            } else {
                Log.w(tag, "onFailure() ==> uploadHelper.mutilUploadCallback == null");
            }
        }

        @Override
        public void onProgress(long bytesWritten, long contentLength, final int percent) {
            if (multiCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Pairs this file's percent with the number of files already finished,
                        // e.g. 40 and 1 means one file is done and this one is at 40%.
                        multiCallback.onRangeChanged(percent, results.size());
                    }
                });
            }
        }

        @Override
        public void onResponse(String response) {
            final Result result = new Gson().fromJson(response, Result.class);
            if (results == null) {
                Log.w(tag, "onResponse() => results == null");
            }
            boolean complete = false;
            if (results != null) {
                // The add and the size check share one lock, so at most one response sees size
                // equal to totalCount; with 3 files, the third success makes size 3 and sets
                // complete.
                synchronized (results) {
                    results.add(result);
                    complete = results.size() == totalCount;
                }
                if (multiCallback != null) {
                    // With a helper, each URL goes to transformText and the listener hears nothing
                    // for that item.
                    if (helperCallback != null) {
                        helperCallback.transformText(result.getUrl());
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                multiCallback.onItemAdded(result);
                            }
                        });
                    }
                } else {
                    Log.w(tag, "onResponse() => mutilUploadCallback == null");
                }
            }
            if (!complete) {
                return;
            }
            // Only the response that completes the batch reaches this point, and onItemsAdded
            // fires only when there is no helper, so helper users get no completion call.
            if (multiCallback != null) {
                if (helperCallback == null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            multiCallback.onItemsAdded(results);
                        }
                    });
                }
            } else {
                Log.w(tag, "onResponse() => mutilUploadCallback == null");
            }
        }
    }
}
