/*
 * Builds CachedRequest calls from a RequestConfig: build() dispatches event 1 through IpcManager
 * and then defers to the base builder, while build(int) creates the request from the config's URL,
 * path, params and timeout plus the IPC access scheduler.
 */
package unnamed;

public final class CachedRequestBuilder extends BaseRequestBuilder {

    public CachedRequest request;

    public CachedRequestBuilder(RequestConfig config) {
        super(config);
    }

    @Override
    public final CachedCall build() {
        IpcManager.getInstance().dispatchEvent(1);
        return super.build();
    }

    @Override
    public final CachedCall build(int method) {
        RequestConfig config = this.config;
        this.request = new CachedRequest(context,
                config.baseUrl,
                config.path,
                method,
                config.params,
                config.timeout,
                IpcManager.getInstance().getAccessScheduler());
        request.bizType = "app";
        // Records the new request on the base builder before its tag is copied from the config.
        currentRequest = request;
        request.tag = config.tag;
        return request.build();
    }
}
