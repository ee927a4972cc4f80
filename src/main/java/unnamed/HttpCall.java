/*
 * Contract for one HTTP call that exposes its request, runs synchronously or asynchronously
 * through a callback, and can be cancelled.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Callback;
import okhttp3.Response;

public interface HttpCall extends Cloneable {

    Request2 request();

    Response execute() throws IOException;

    void enqueue(Callback responseCallback);

    void cancel();

}
