/*
 * Decodes a successful response body with the chosen charset, UTF-8 unless another name is passed,
 * and hands the text to onStringReceived; an unsupported charset name goes to onError instead,
 * with the exception text and its class's simple name.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public abstract class StringResponseHandler extends HttpResponseHandler {
    public String charset = null;

    public StringResponseHandler() {
        this("utf-8");
    }

    public StringResponseHandler(String charset) {
        this.charset = charset;
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        try {
            onStringReceived(new String(responseBody, charset));
        } catch (UnsupportedEncodingException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        }
    }

    abstract public void onStringReceived(String str);
}
