/*
 * Fluent builder for a CommonRequestPresenter request, backed by one shared, reused instance.
 * Callers use obtain, then tag, param and setCallback, then execute.
 */
package unnamed;

import com.wellatra.wmbase.http.request.CommonRequestPresenter;

import java.util.HashMap;

public class RequestBuilder {

    public static RequestBuilder instance;
    public HashMap params = new HashMap();
    public CommonRequestPresenter presenter;
    public SimpleCallback errorHandler;
    public String requestTag;
    public ContextAdapter callback;
    public boolean useCache;

    /**
     * Every call returns the same object with its params, presenter, callback and cache flag
     * reset. The tag and errorHandler are not reset, so they carry over from the previous request.
     * Calling obtain again before execute wipes the pending params.
     */
    public static synchronized RequestBuilder obtain() {
        if (instance == null) {
            instance = new RequestBuilder();
        }
        instance.params.clear();
        instance.presenter = new CommonRequestPresenter();
        instance.callback = null;
        instance.useCache = false;
        return instance;
    }

    public RequestBuilder tag(String tag) {
        this.requestTag = tag;
        return this;
    }

    /**
     * A repeated key overwrites the earlier value, since params is a HashMap.
     */
    public <K> RequestBuilder param(final String key, final K value) {
        params.put(key, value);
        return this;
    }

    public <T> RequestBuilder setCallback(ContextAdapter<T> callback) {
        this.callback = callback;
        return this;
    }

    public <V> void execute(Class<V> beanClazz) {
        // The progress display follows useCache, which obtain resets to false.
        presenter.setShowProgress(useCache);
        presenter.setView(errorHandler);
        presenter.request(requestTag, beanClazz, params, callback);
    }


}
