package unnamed;

/**
 * The result of an operation that arrives later, as the data sources (PrintDataSource) hand it
 * back.
 */
public interface AsyncResult<T> {
}
