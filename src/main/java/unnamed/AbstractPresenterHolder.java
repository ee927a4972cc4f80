package unnamed;

/**
 * Declares no members of its own: the model base of the same-city package page's presenter (the
 * v2 presenters' BaseModel).
 */
abstract public class AbstractPresenterHolder extends BaseModel {
}
