package unnamed;

import java.io.IOException;

/**
 * One HTTP request. execute returns the response directly, while enqueue reports through the
 * callback.
 */
public interface HttpCall extends Cloneable {

    Request2 request();

    Response2 execute() throws IOException;

    void enqueue(Callback2 responseCallback);

    void cancel();

}
