package unnamed;

/**
 * Base of the order-side models that only send requests through the common parameters.
 */
public abstract class BaseApiHandler extends CommonParamsAppender {
}
