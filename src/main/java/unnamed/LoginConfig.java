/*
 * Callback that receives an integer status together with a username.
 */
package unnamed;

public interface LoginConfig {
    void onStatus(int status, String username);
}
