/*
 * Abstract client mapping a path, class and path keys to a Flowable.
 */
package unnamed;

import java.util.HashMap;
import io.reactivex.Flowable;

abstract public class DataLoader extends AbstractApiClient {

    public abstract <V> Flowable<V> request(String path, Class<V> clazz, HashMap<String, Object> pathKeys);
}
