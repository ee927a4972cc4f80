/*
 * Handles a named action with parameters against a target object.
 */
package unnamed;

public interface JsBridgeHandler extends Marker {

    void handle(Object target, String action, Object params);

}
