/*
 * Single-method callback interface that passes one integer code to its implementer.
 */
package unnamed;

public interface CodeCallback {
    void onCode(int code);
}
