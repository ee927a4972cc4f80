package unnamed;

import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The model of the common requests: base's RequestPresenter posts its params to a URL (RxJava 3),
 * wmbase's CommonRequestPresenter asks the gateway for an api name (DataLoader, RxJava 2); both
 * read the answer's data as the given class.
 */
public abstract class RequestModel extends DataLoader {

    public abstract <V> Flowable<V> request(String url, Class<V> clazz, Map<String, Object> params);
}
