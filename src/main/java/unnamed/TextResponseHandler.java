package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Used to intercept and handle the response from a url and it is converted to a String.
 */
public abstract class TextResponseHandler extends ResponseHandler {
    /**
     * The no-arg constructor sets utf-8. Any charset name the platform rejects goes to onFailure
     * instead of onText.
     */
    public String charset = null;        //编码

    public TextResponseHandler() {
        this("utf-8");
    }

    public TextResponseHandler(String charset) {
        this.charset = charset;
    }

    /**
     * Called with the response body decoded as text.
     *
     * @param responseStr The response body
     */
    public abstract void onText(String responseStr);

    @Override
    public void onSuccess(byte[] response) {
        String result = null;
        try {
            result = new String(response, charset);
            onText(result);
        } catch(UnsupportedEncodingException e) {
            // Reports the exception text and its simple class name. onText is not called.
            onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }
}
