/*
 * Fetches hybrid plugin version info and plugin files through a VersionRepository and reports each
 * result to one HybridVersionCallback. Each request is composed with a transformer from
 * ThreadSwitchTransformers before subscribing. Errors are only printed, so the callback hears
 * nothing on failure.
 */
package unnamed;

import com.wellatra.hybrid.vo.HybridVersionVO;

import java.util.Map;

public class HybridPluginController extends BaseController {

    public HybridVersionDataSource  hybridApi;
    public HybridVersionCallback callback;
    public HybridPluginController(HybridVersionCallback callback) {
        super();
        this.callback = callback;
        hybridApi=new VersionRepository();
    }

    public void fetchPluginInfo(String url) {
        // Only forwards url to the repository's cancelDownload.
        hybridApi.cancelDownload(url);
    }

    public void fetchHybridVersions(Map<String, Object> param) {
        hybridApi.getPluginsVersion(param).compose(ThreadSwitchTransformers.ioToMainTransformer()).
                subscribe(hybridPluginsVersionVO -> {
                    callback.onPluginsVersionLoaded(hybridPluginsVersionVO);
                }, Throwable::printStackTrace);
    }

    public void fetchPluginVersions(Map<String, Object> param) {

        hybridApi.getVersion(param).compose(ThreadSwitchTransformers.ioToMainTransformer()).
                subscribe(hybridVersionVO -> {
                    // param must hold a non-null "appKey" entry, since its toString is called when
                    // the result arrives; it tells the callback which app the version belongs to.
                    callback.onVersionLoaded(param.get("appKey").toString(), hybridVersionVO);
                }, Throwable::printStackTrace);

    }
    public void downloadPlugin(String url, String dir, HybridVersionVO version) {
        hybridApi.downloadFile(url,dir).compose(ThreadSwitchTransformers.ioToMainTransformer()).
                subscribe(responseBody -> {
                    callback.onVersionDownloaded(version,responseBody);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }
}
