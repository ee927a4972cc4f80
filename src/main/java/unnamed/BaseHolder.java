package unnamed;

/**
 * Base of the state tasks (DefaultStateTask).
 */
public abstract class BaseHolder {
}
