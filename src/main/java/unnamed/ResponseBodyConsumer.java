/*
 * Callback contract for code that receives an OkHttp ResponseBody to process.
 */
package unnamed;

import okhttp3.ResponseBody;

public interface ResponseBodyConsumer {

    /**
     * Response 信息
     */
    void consume(ResponseBody body);
}
