package unnamed;

/**
 * Declares no members of its own, and subclasses get everything from BasePresenterHolder.
 */
abstract public class AbstractPresenterHolder extends BasePresenterHolder {
}
