/*
 * Callback that receives a result as a numeric code, an action name and string data.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(int code, String action, String data);
}
