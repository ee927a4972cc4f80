/*
 * Callback that receives a text message, a URL or an integer code.
 */
package unnamed;

public interface MessageSink {

    void onMessage(String message);

    void onUrl(String url);

    void onCode(int code);
}
