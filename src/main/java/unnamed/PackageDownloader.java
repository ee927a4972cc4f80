package unnamed;

import okhttp3.ResponseBody;
import io.reactivex.Flowable;

/**
 * Downloads a body from a url. cancelDownload stops the download in progress.
 */
public abstract class PackageDownloader {

    public abstract Flowable<ResponseBody> download(String url);

    public abstract void cancelDownload();
}
