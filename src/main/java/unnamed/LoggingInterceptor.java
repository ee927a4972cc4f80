/*
 * An OkHttp interceptor that records POST exchanges. GET and other methods pass through untouched.
 * For a POST it reads the request body as text when it looks printable, then proceeds with the
 * call. It builds a JSON entry with the URL, the time, the params and the response text, and
 * writes that entry in an `AsyncTask` to a "request.log" file. Before writing, the task checks the
 * file size. Once the file is over 200 KB it keeps only the newest 100 lines, holding
 * `LogListViewActivity.fileLock` while it trims.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.wellatra.media.log.activity.LogListViewActivity;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Interceptor.Chain;

public class LoggingInterceptor implements Interceptor {

    /**
     * Used when a body's content type is missing or declares no charset.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public Context context;

    public LoggingInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNs = System.nanoTime();
        String requestMethod = request.method();
        if("GET".equalsIgnoreCase(requestMethod)){
            Response requestGet =  chain.proceed(request);
            return requestGet;
        }else if("POST".equalsIgnoreCase(requestMethod)){
            String requestParams = null;
            //handle params
            RequestBody requestBody = request.body();
            // The body is written into a local buffer only to read its text. The request itself
            // goes on to `proceed` unchanged.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            // Binary bodies leave `requestParams` null, so the log entry carries no params.
            if (isPlainText(buffer)) {
                requestParams = buffer.readString(charset);
            }

            //handle result
            Response result = chain.proceed(request);

            // `buildLogJson` runs on the calling thread, so the response body is buffered before
            // the response is returned. Only the file write runs in the background.
            new LogWriteTask().execute(buildLogJson(result, requestParams));

            return result;
        }else{
            return chain.proceed(request);
        }
    }

    /**
     * Fields are url, the current time in milliseconds, params and return. With Android's
     * `JSONObject`, a null value leaves the key out. A `JSONException` gives null.
     */
    public String buildLogJson(Response response, String requestParams) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", response.request().url());
            jsonObject.put("time", System.currentTimeMillis());
            jsonObject.put("params", requestParams);
            jsonObject.put("return", readResponseBody(response));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String readResponseBody(Response response) {
        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // Bodies marked with a non-identity `Content-Encoding` are not read, so compressed
        // payloads never reach the log.
        if (HttpHeaders.hasBody(response) && !isEncoded(response.headers())) {
            BufferedSource source = responseBody.source();
            try {
                // Asking for `Long.MAX_VALUE` buffers the whole body. If reading fails, whatever
                // was buffered so far is still used.
                source.request(Long.MAX_VALUE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    return null;
                }
            }
            try {
                if (!isPlainText(buffer)) {
                    Log.i("LoggingInterceptor", "<-- END HTTP" + " (" + "binary " + buffer.size() + "-byte body omitted)");
                    return null;
                }
            } catch (EOFException e) {
                e.printStackTrace();
            }
            // A length of 0 gives null. An unknown length (-1) is still read. Reading from a clone
            // leaves the buffered bytes in place for whoever consumes the body later.
            if (contentLength != 0) {
                return buffer.clone().readString(charset);
            }
        }
        return null;
    }

    /**
     * Decodes at most 16 code points from the first 64 bytes or fewer. Any ISO control character
     * other than whitespace marks the data as binary. For example, "{\"a\":1}" returns true, and
     * data starting with a 0x00 byte returns false. An empty buffer returns true. A multi-byte
     * character cut off at the 64-byte limit throws `EOFException`, which gives false.
     */
    public static boolean isPlainText(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // Takes the smaller of the buffer size and 64. For a 10-byte buffer, only 10 bytes are
            // copied.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public final boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or "identity" counts as not encoded. Any other value, such as "gzip",
        // counts as encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Writes one JSON string per `execute` call, taken from `params[0]`.
     */
    public class LogWriteTask extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... params) {
            File requestFile = StorageUtils.getOrCreateFile(context, null, "request.log");
            // 200 * 1024 = 204800 bytes. Trimming happens only when the file is larger than this.
            if (requestFile.length() > 200 * 1024) { // 200k
                trimLogFile();
            }
            // Looked up again because trimming may have deleted and recreated the file.
            File file = StorageUtils.getOrCreateFile(context, null, "request.log");
            FileUriUtil.writeToFile(file.getPath(), params[0]);
            return null;
        }

        /**
         * Runs under LogListViewActivity.fileLock. When the file holds more than 100 lines, it is
         * deleted and the newest 100 lines are written back in order. Files with 100 lines or fewer
         * are left unchanged.
         */
        public void trimLogFile() {
            File resellerFile;
            synchronized (LogListViewActivity.fileLock) {
                ArrayList<String> list = new ArrayList<String>();
                FileReader in = null;
                BufferedReader reader = null;
                try {
                    resellerFile = StorageUtils.getOrCreateFile(context, null, "request.log");
                    in = new FileReader(resellerFile.getPath());
                    reader = new BufferedReader(in);
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        list.add(line);
                    }
                    if (list.size() > 100) {
                        resellerFile.delete();
                        File trimmedFile = StorageUtils.getOrCreateFile(context, null, "request.log");
                        for (int i = list.size() - 100, size = list.size(); i < size; i++) {
                            FileUriUtil.writeToFile(trimmedFile.getPath(), list.get(i));
                        }
                    }

                    // The streams are closed and set to null here, so the `finally` block closes
                    // them again only when an exception skipped this step.
                    in.close();
                    in = null;
                    reader.close();
                    reader = null;

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }

}
