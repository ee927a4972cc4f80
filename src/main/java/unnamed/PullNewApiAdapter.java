/*
 * Subclasses ApiAdapterBase and adds or overrides nothing.
 */
package unnamed;

public class PullNewApiAdapter extends ApiAdapterBase {
}
