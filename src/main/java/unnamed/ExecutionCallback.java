/*
 * Single-method callback whose execute runs an action with no arguments and no result.
 */
package unnamed;

public interface ExecutionCallback {

    void execute();
}
