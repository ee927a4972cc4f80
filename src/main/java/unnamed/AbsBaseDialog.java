/*
 * Declares an abstract subclass of AbstractApiClient that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbsBaseDialog extends AbstractApiClient {

}
