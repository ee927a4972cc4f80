package unnamed;

import com.wellatra.base.common.upload.Result;

import java.util.List;

/**
 * The answers of an UploadRequest with several files, on the main thread: each stored file, all of
 * them once every file is stored, a failure with what was stored so far, and the progress.
 */
public interface MultiUploadCallback {
    void onItem(Result result);

    void onItems(List<Result> results);

    void onItemsLoaded(int code, String msg, List<Result> results, int count);

    void onRangeChanged(int progress, int done);
}
