/*
 * Uploads the files of an UploadRequest through FileUploader and reports the results back.
 * onResult first stores the request's result class in the shared resultType, which each listener
 * reads to parse the JSON when a response arrives. It then starts one upload with a
 * SingleUploadListener for a single file, or one upload per file for several, each with a
 * MultiUploadListener sharing one results list. Callbacks are posted through mainHandler to the
 * main thread, while a KeyResolver, when given, is called directly on the thread that delivered
 * the response.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.wellatra.base.common.upload.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 上传文件
 */
public class UploadHelper implements UploadRequestHandler {

    public final String tag = "upload";

    /**
     * Reports one file's upload: a KeyResolver gets the returned url in place of the success
     * callback, while failures and progress still go to the UploadCallback.
     */
    public class SingleUploadListener extends FileUploadCallback {

        public UploadCallback callback;
        public KeyResolver urlCallback;

        public SingleUploadListener(UploadCallback uploadCallback, KeyResolver urlCallback) {
            this.callback = uploadCallback;
            this.urlCallback = urlCallback;
        }

        @Override
        public void onResponse(String response) {
            // Parsed with the resultType current when the response arrives.
            final Result result = new Gson().fromJson(response, resultType);
            if (urlCallback != null) {
                urlCallback.resolveKey(result.url);
            } else if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            } else {
                Log.w(tag, "uploadHelper.uploadCallback == null");
            }
        }

        @Override
        public void onFailure(final int code, final String msg) {
            AppLog.logError(tag, "code:" + code + " msg:" + msg);
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(String.valueOf(code), msg);
                    }
                });
            } else {
                Log.w(tag, "uploadCallback == null");
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes, final int progress) {
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(progress);
                    }
                });
            } else {
                Log.w(tag, "uploadCallback == null");
            }
        }
    }

    /**
     * Listeners for one request share resultsContainer and expectedCount, the number of files, so
     * they can tell when every upload has answered.
     */
    public class MultiUploadListener extends FileUploadCallback {

        public MultiUploadCallback multiCallback;
        public KeyResolver urlCallback;

        public List<Result> results;
        public int expectedCount;

        public MultiUploadListener(MultiUploadCallback uploadCallback, KeyResolver urlCallback, List<Result> resultsContainer, int count) {
            this.multiCallback = uploadCallback;
            this.results = resultsContainer;
            this.urlCallback = urlCallback;
            this.expectedCount = count;
        }

        @Override
        public void onResponse(String response) {
            final Result result = new Gson().fromJson(response, resultType);

            if (results == null) {
                Log.w(tag, "onResponse() => results == null");
            }
            boolean complete = false;
            if (results != null) {
                // Adding and checking the size under one lock means only the response that brings
                // the list to expectedCount sees complete: with three files, the third arrival, in
                // whatever order, sees 3 == 3.
                synchronized (results) {
                    results.add(result);
                    complete = results.size() == expectedCount;
                }

                // Each result is passed on as it arrives: its url goes to the KeyResolver if one
                // is set, otherwise onItem runs on the main thread; with no MultiUploadCallback
                // nothing is delivered.
                if (multiCallback != null) {
                    if (urlCallback != null) {
                        urlCallback.resolveKey(result.url);
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                multiCallback.onItem(result);
                            }
                        });
                    }
                } else {
                    Log.w(tag, "onResponse() => mutilUploadCallback == null");
                }
            }

            if (complete) {
                final List<Result> resultsArray = results;

                if (multiCallback != null) {
                    if (urlCallback != null) {
                        // The loop breaks after its first pass, so the KeyResolver receives only
                        // the first result in the list, in arrival order.
                        for (final Result result1 : resultsArray) {
                            urlCallback.resolveKey(result1.url);
                            break;
                        }
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The shared list itself is handed over, not a copy.
                                multiCallback.onItems(resultsArray);
                            }
                        });
                    }
                } else {
                    Log.w(tag, "onResponse() => mutilUploadCallback == null");
                }
            }
        }

        @Override
        public void onFailure(final int code, final String msg) {
            if (results == null) {
                Log.w(tag, "onFailure() ==> resultsContainer == null");
                return;
            }
            // Each failing file reports separately, giving the code, the message, and the results
            // gathered so far with their count.
            final List<Result> resultsArray = results;
            if (multiCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        multiCallback.onItemsLoaded(code, msg, resultsArray, resultsArray.size());
                    }
                });
            } else {
                Log.w(tag, "onFailure() ==> uploadHelper.mutilUploadCallback == null");
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes, final int progress) {
            if (multiCallback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reports this file's progress value together with how many files have
                        // finished so far.
                        multiCallback.onRangeChanged(progress, results.size());
                    }
                });
            }
        }

    }

    /**
     * Bound to the main looper so every posted callback runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The class the answers are read into: the request's file type's (ImageUploadResult for an
     * image), which its callback takes.
     */
    public Class<? extends Result> resultType = Result.class;

    @Override
    public void onResult(final UploadRequest uploadRequest, String category) {
        // Set before any upload starts so this request's responses parse into its own result
        // class.
        resultType = uploadRequest.fileInfo.resultType;
        // One file uses the single-result path; several files share one container sized by
        // files.size(); an empty list only logs a warning.
        if (uploadRequest.files.size() == 1) {
            FileUploader.getInstance().upload(uploadRequest.files.get(0),
                    uploadRequest.fileInfo.getFileType(), category, uploadRequest.files.get(0).getName(),
                    new SingleUploadListener(uploadRequest.uploadCallback, uploadRequest.keyResolver));
        } else if (uploadRequest.files.size() > 1) {
            try {
                List<Result> resultsContainer = new ArrayList<>();
                for (File file : uploadRequest.files) {
                    FileUploader.getInstance().upload(file, uploadRequest.fileInfo.getFileType(),
                            category, file.getName(), new MultiUploadListener(uploadRequest.multiCallback, uploadRequest.keyResolver, resultsContainer, uploadRequest.files.size()));
                }
            } catch (Exception e) {
                // If starting an upload throws, each callback that is set gets code -100 directly
                // on the calling thread; the multi callback receives a null list and count 0.
                UploadCallback uploadCallback = uploadRequest.uploadCallback;
                if (uploadCallback != null) {
                    uploadCallback.onFailure("-100", "上传失败");
                }
                MultiUploadCallback mutilUploadCallback = uploadRequest.multiCallback;
                if (mutilUploadCallback != null) {
                    List<Result> resultsArray = null;
                    mutilUploadCallback.onItemsLoaded(-100, "上传失败", resultsArray, 0);
                }
            }
        } else {
            Log.w(tag, "urls.size == 0");
        }

    }

}
