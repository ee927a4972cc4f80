package unnamed;

/**
 * The view of base's RequestPresenter: the answer of a request (onRequestSuccess) or its error's
 * message (onRequestFailure).
 */
public interface RequestView<V> extends BaseView<V> {
}
