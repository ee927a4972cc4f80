package unnamed;

import java.util.HashMap;

abstract public class DataLoader extends AbstractApiClient {

    /**
     * Emits the response for path, typed as clazz.
     */
    public abstract <V> Observable<V> request(String path, Class<V> clazz, HashMap<String, Object> pathKeys);
}
