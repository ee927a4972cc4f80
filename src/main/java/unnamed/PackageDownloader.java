/*
 * Contract for downloading a URL as a Flowable of response bodies, with a separate cancel call.
 */
package unnamed;

import okhttp3.ResponseBody;
import io.reactivex.rxjava3.core.Flowable;

public abstract class PackageDownloader {

    public abstract Flowable<ResponseBody> download(String url);

    public abstract void cancelDownload();
}
