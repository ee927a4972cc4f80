/*
 * Reads an HTTP or HTTPS response and reports it through the abstract onSuccess and onFailure.
 * handleConnection and handleSecureConnection follow the same steps. A status outside 200–299 goes
 * to onFailure with a message and the code as text. Otherwise onHeaders gets the content type and
 * length, readBytes loads the whole body into memory, and onSuccess receives it. An IOException
 * goes to onFailure with its text and simple class name, and onStart runs last from the finally
 * block.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class ResponseHandler {

    public abstract void onSuccess(byte[] responseBody);
    public abstract void onFailure(String error, String errorType);
    /**
     * Final and empty, so subclasses cannot hook it; it still runs at the end of each handle call.
     */
    public final void onStart() {


    }

    public final void onHeaders(StringHolder stringHolder) {

    }

    public void handleConnection(HttpURLConnection urlConnection) {
        BufferedInputStream inBuf = null;
        try {
            if (urlConnection.getResponseCode() < 200 || urlConnection.getResponseCode() >= 300) {
                // E.g. a 404 gives onFailure("Bad Response Code404", "404"), while a 204 counts as
                // success and its body is read.
                String error = "Bad Response Code" + urlConnection.getResponseCode();
                String type = "" + urlConnection.getResponseCode();

                onFailure(error, type);
            } else {
                onHeaders(new StringHolder(urlConnection.getContentType(), urlConnection.getContentLength()));
                inBuf = new BufferedInputStream(urlConnection.getInputStream());
                byte[] data = readBytes(inBuf);
                onSuccess(data);
            }
        } catch (IOException e) {
            // Covers failures from getResponseCode, getInputStream and the read, so onSuccess is
            // skipped once any of them throws.
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            // Only non-null once the body stream was opened; a failure to close it is printed, not
            // reported.
            if (inBuf != null) {
                try {
                    inBuf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            onStart();
        }
    }

    /**
     * Same steps as handleConnection, for an HttpsURLConnection.
     */
    public void handleSecureConnection(HttpsURLConnection urlConnection) {
        BufferedInputStream inBuf = null;
        try {
            if (urlConnection.getResponseCode() < 200 || urlConnection.getResponseCode() >= 300) {
                String error = "Bad Response Code" + urlConnection.getResponseCode();
                String type = "" + urlConnection.getResponseCode();

                onFailure(error, type);
            } else {
                onHeaders(new StringHolder(urlConnection.getContentType(), urlConnection.getContentLength()));

                inBuf = new BufferedInputStream(urlConnection.getInputStream());
                byte[] data = readBytes(inBuf);
                onSuccess(data);
            }
        } catch (IOException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (inBuf != null) {
                try {
                    inBuf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            onStart();
        }
    }

    public final byte[] readBytes(InputStream inBuf) throws IOException {
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // Reads in 2 KB chunks until read returns -1. A read error is thrown to the caller, so
            // a partial body never reaches onSuccess.
            byte[] buffer = new byte[2 * 1024];
            while (true) {
                int n = inBuf.read(buffer, 0, buffer.length);
                if (n == -1)
                    break;
                output.write(buffer, 0, n);
            }
        } finally {
            try {
                if (output != null) {
                    output.flush();
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes are still returned here.
        return output.toByteArray();
    }



}
