package unnamed;

/**
 * Base of the live goods state calls.
 */
public abstract class BaseApi extends LiveBaseRepository {
}
