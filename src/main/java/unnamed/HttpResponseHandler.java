/*
 * Reads an HTTP or HTTPS response and reports it through abstract callbacks. A status from 200 to
 * 299 has its whole body read into memory and passed to onSuccess. Any other status, and any
 * IOException, goes to onError with a message and a code string. The stream is closed, if opened,
 * and onFinish runs on every path, including the early return for a bad status. onHeadersReceived
 * and onFinish are final and empty, so subclasses supply only onError and onSuccess.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpResponseHandler{

    public HttpResponseHandler() {
    }


    /**
     * Notifies when request fails
     *
     */
    public abstract void onError(String errorMsg,String code);

    public final void onHeadersReceived(NamedTag namedTag) {
    }

    /**
     * Notifies when request succeeds
     *
     */
    public abstract void onSuccess(byte[] response);

    /**
     * Notifies when request completes finally
     *
     */
    public final void onFinish() {
    }

    public void readResponse(HttpURLConnection request) {
        BufferedInputStream is = null;
        try {
            // Reading the response code sends the request if needed, so connection failures land
            // in the catch. Example: status 404 gives message "Bad Response Code404" and code
            // "404".
            if (!(request.getResponseCode() >= 200 && request.getResponseCode() < 300)) {
                onError("Bad Response Code"+request.getResponseCode(),""+request.getResponseCode());
                return;
            }
            onHeadersReceived(new NamedTag(request.getContentType(), request.getContentLength()));
            is = new BufferedInputStream(request.getInputStream());
            byte[] responseBytes = readStreamToBytes(is);
            onSuccess(responseBytes);
        } catch (IOException e) {
            // Here the code string is the exception's simple class name, such as
            // "SocketTimeoutException", not an HTTP status.
            onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            // Close the response stream
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs after onSuccess or onError, and also after the early return for a bad status.
            onFinish();
        }
    }


    /**
     * Same steps as readResponse, taking the HTTPS connection type.
     */
    public void readSecureResponse(HttpsURLConnection request) {
        BufferedInputStream is = null;
        try {
            if (!(request.getResponseCode() >= 200 && request.getResponseCode() < 300)) {
                onError("Bad Response Code"+request.getResponseCode(),""+request.getResponseCode());
                return;
            }
            onHeadersReceived(new NamedTag(request.getContentType(), request.getContentLength()));
            is = new BufferedInputStream(request.getInputStream());
            byte[] responseBytes = readStreamToBytes(is);
            onSuccess(responseBytes);
        } catch (IOException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            // Close the response stream
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            onFinish();
        }
    }

    /**
     * Reads to end of stream in 2048-byte chunks. Read errors are thrown to the caller. The
     * stream is not closed here.
     */
    public final byte[] readStreamToBytes(InputStream is) throws IOException {
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[2048];
            int len = 0;
            while ((len = is.read(b, 0, b.length)) != -1) {
                bos.write(b, 0, len);
            }
        } finally {
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (Exception o) {
                o.printStackTrace();
            }
        }

        // Closing a ByteArrayOutputStream leaves its contents intact, so every byte read is
        // returned; an empty stream yields an empty array.
        return bos.toByteArray();
    }
}
