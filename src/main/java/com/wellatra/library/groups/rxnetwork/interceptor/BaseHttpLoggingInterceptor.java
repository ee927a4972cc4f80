package com.wellatra.library.groups.rxnetwork.interceptor;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.wellatra.library.groups.rxnetwork.event.EmptyReqLogEvent;
import com.wellatra.library.groups.rxnetwork.event.IReqLogEvent;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor that logs requests and responses at the chosen Level. It records the same
 * text into an IReqLogEvent, which is handed to onCallFinished.
 */
public class BaseHttpLoggingInterceptor implements Interceptor {
    public static final Logger logger = Logger.getLogger("RxNetwork");
    /**
     * Buffers that writeRequestBody is currently filling with a multipart body; isMultipartSink
     * reports membership. Copy-on-write so concurrent calls can add and remove without locking.
     */
    public static List<Buffer> multipartBuffers = new CopyOnWriteArrayList();
    public static final Charset utf8 = Charset.forName("UTF-8");
    public final LogSink logSink;
    /**
     * Volatile so a setLevel from another thread is seen by the next intercept.
     */
    public volatile Level level;

    /**
     * Levels are cumulative: HEADERS adds headers to BASIC, and BODY adds bodies to HEADERS.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    public interface LogSink {
        /** Logs through {@link #getLogger()}, splitting long messages into chunks of 3500 characters. */
        public static final LogSink DEFAULT_SINK = new LogSink() {
            @Override
            public void log(String str) {
                if (str == null || str.length() <= 3500) {
                    BaseHttpLoggingInterceptor.getLogger().log(java.util.logging.Level.INFO, str);
                    return;
                }
                int i = 0;
                while (i < str.length()) {
                    // Example: an 8000-character message logs as 0–3500, 3500–7000 and 7000–8000.
                    int i2 = i + 3500;
                    if (i2 < str.length()) {
                        BaseHttpLoggingInterceptor.getLogger().log(java.util.logging.Level.INFO, str.substring(i, i2));
                    } else {
                        BaseHttpLoggingInterceptor.getLogger().log(java.util.logging.Level.INFO, str.substring(i, str.length()));
                    }
                    i = i2;
                }
            }
        };

        void log(String str);
    }

    public static Logger getLogger() {
        return logger;
    }

    public BaseHttpLoggingInterceptor() {
        this(LogSink.DEFAULT_SINK);
    }

    public BaseHttpLoggingInterceptor(LogSink logSink) {
        // Logging stays off until setLevel is called.
        this.level = Level.NONE;
        this.logSink = logSink;
    }

    public BaseHttpLoggingInterceptor setLevel(Level level2) {
        // Null is rejected so intercept never compares against a null level.
        if (level2 != null) {
            this.level = level2;
            return this;
        }
        throw new NullPointerException("level == null. Use Level.NONE instead.");
    }

    /**
     * Hook for subclasses. The default event discards everything except header lines.
     */
    public IReqLogEvent createReqLogEvent() {
        return new EmptyReqLogEvent();
    }

    /**
     * Hook for subclasses. It is not called when proceed throws.
     */
    public void onCallFinished(IReqLogEvent iReqLogEvent, Call call) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String str = "";
        // Read once so a concurrent setLevel cannot change the level partway through one call.
        Level level2 = this.level;
        Request request = chain.request();
        // NONE skips event creation and all logging.
        if (level2 == Level.NONE) {
            return chain.proceed(request);
        }
        final IReqLogEvent createReqLogEvent = createReqLogEvent();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();
        // z means bodies are logged; z2 means headers are logged, which is true for both HEADERS
        // and BODY.
        boolean z = level2 == Level.BODY;
        boolean z2 = z || level2 == Level.HEADERS;
        RequestBody body = request.body();
        boolean z3 = body != null;
        Connection connection = chain.connection();
        StringBuilder sb = new StringBuilder();
        sb.append("--> ");
        sb.append(request.method());
        sb.append(' ');
        sb.append(request.url());
        // An application interceptor gets a null connection, so the protocol is only appended when
        // one exists.
        if (connection != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(" ");
            sb2.append(connection.protocol());
            str = sb2.toString();
        }
        sb.append(str);
        String sb3 = sb.toString();
        // At BASIC the body size goes on the first line because no header lines follow.
        // contentLength may be -1 when unknown.
        if (!z2 && z3) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(sb3);
            sb4.append(" (");
            sb4.append(body.contentLength());
            sb4.append("-byte body)");
            sb3 = sb4.toString();
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append(sb3);
        sb5.append("\n");
        stringBuffer.append(sb5.toString());
        // Wall-clock timestamp. The duration is measured separately with nanoTime, which is
        // unaffected by clock changes.
        createReqLogEvent.setRequestTimeStamp(System.currentTimeMillis());
        StringBuilder sb6 = new StringBuilder();
        sb6.append(sb3);
        sb6.append("\n");
        createReqLogEvent.setRequestStartMessage(sb6.toString());
        String str2 = null;
        if (z2) {
            // Content-Type and Content-Length come from the body. The header loop below skips them
            // so each prints only once.
            if (z3) {
                if (body.contentType() != null) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("Content-Type: ");
                    sb7.append(body.contentType());
                    sb7.append("\n");
                    stringBuffer.append(sb7.toString());
                    List requestHeaderList = createReqLogEvent.getRequestHeaderList();
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("Content-Type: ");
                    sb8.append(body.contentType());
                    sb8.append("\n");
                    requestHeaderList.add(sb8.toString());
                }
                if (body.contentLength() != -1) {
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append("Content-Length: ");
                    sb9.append(body.contentLength());
                    sb9.append("\n");
                    stringBuffer.append(sb9.toString());
                    List requestHeaderList2 = createReqLogEvent.getRequestHeaderList();
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append("Content-Length: ");
                    sb10.append(body.contentLength());
                    sb10.append("\n");
                    requestHeaderList2.add(sb10.toString());
                }
            }
            Headers headers = request.headers();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = headers.name(i);
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    // The retry count header is still logged; its value is also kept for the
                    // suffix on the response line.
                    if (name.equalsIgnoreCase("rxnetwork-retryCount")) {
                        str2 = headers.value(i);
                    }
                    StringBuilder sb11 = new StringBuilder();
                    sb11.append(name);
                    sb11.append(": ");
                    sb11.append(headers.value(i));
                    sb11.append("\n");
                    stringBuffer.append(sb11.toString());
                    List requestHeaderList3 = createReqLogEvent.getRequestHeaderList();
                    StringBuilder sb12 = new StringBuilder();
                    sb12.append(name);
                    sb12.append(": ");
                    sb12.append(headers.value(i));
                    sb12.append("\n");
                    requestHeaderList3.add(sb12.toString());
                }
            }
            // Without BODY level, or without a body, only the END marker is written.
            if (!z || !z3) {
                StringBuilder sb13 = new StringBuilder();
                sb13.append("--> END ");
                sb13.append(request.method());
                sb13.append("\n");
                String sb14 = sb13.toString();
                stringBuffer.append(sb14);
                createReqLogEvent.setRequestEndMessage(sb14);
            } else if (hasEncodedBody(request.headers())) {
                Request logGzipRequest = logGzipRequest(request, stringBuffer, createReqLogEvent);
                StringBuilder sb15 = new StringBuilder();
                sb15.append("--> END ");
                sb15.append(logGzipRequest.method());
                sb15.append(" (encoded body omitted)");
                sb15.append("\n");
                String sb16 = sb15.toString();
                stringBuffer.append(sb16);
                createReqLogEvent.setRequestEndMessage(sb16);
                request = logGzipRequest;
            } else {
                // The body is written into a scratch buffer for logging, and the original request
                // is still sent. The body must therefore tolerate being written twice.
                Buffer buffer = new Buffer();
                writeRequestBody(request, buffer);
                logRequestBody(buffer, request.method(), body.contentType(), body.contentLength(), stringBuffer, createReqLogEvent);
            }
        }
        // The request log is flushed before proceeding, so it appears even if the call fails.
        this.logSink.log(stringBuffer.toString());
        long nanoTime = System.nanoTime();
        Response proceed;
        try {
            proceed = chain.proceed(request);
        } catch (Exception e) {
            // The failure is logged and rethrown unchanged; no event is finished for it.
            this.logSink.log("<-- HTTP FAILED: ".concat(String.valueOf(e)));
            e.printStackTrace();
            throw e;
        }
        // Elapsed time in milliseconds, e.g. 250,000,000 ns gives 250.
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        ResponseBody body2 = proceed.body();
        // -1 means the length is unknown and is printed as unknown-length.
        long contentLength = body2.contentLength();
        String str3 = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        StringBuilder sb17 = new StringBuilder();
        sb17.append("<-- ");
        sb17.append(proceed.code());
        StringBuilder sb18 = new StringBuilder();
        sb18.append("");
        sb18.append(proceed.message().isEmpty() ? "" : " " + proceed.message());
        sb17.append(sb18.toString());
        sb17.append(' ');
        sb17.append(proceed.request().url());
        sb17.append(" (");
        sb17.append(millis);
        sb17.append("ms");
        // The size appears here only at BASIC; higher levels report it on the END line.
        sb17.append(!z2 ? ", " + str3 + " body" : "");
        sb17.append(')');
        // A non-empty retry-count header adds a parenthesised suffix with its value. An absent or
        // empty header adds nothing.
        if (TextUtils.isEmpty(str2)) {
            str2 = "";
        } else {
            StringBuilder sb19 = new StringBuilder();
            sb19.append("(重试：");
            sb19.append(str2);
            sb19.append(")");
            str2 = sb19.toString();
        }
        sb17.append(str2);
        sb17.append("\n");
        String sb20 = sb17.toString();
        stringBuffer2.append(sb20);
        createReqLogEvent.setConstTime(millis);
        createReqLogEvent.setResponseTimeStamp(System.currentTimeMillis());
        createReqLogEvent.setResponseStartMessage(sb20);
        createReqLogEvent.setResponseHttpCode(proceed.code());
        if (z2) {
            Headers headers2 = proceed.headers();
            int size2 = headers2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                StringBuilder sb21 = new StringBuilder();
                sb21.append(headers2.name(i2));
                sb21.append(": ");
                sb21.append(headers2.value(i2));
                sb21.append("\n");
                stringBuffer2.append(sb21.toString());
                List responseHeaderList = createReqLogEvent.getResponseHeaderList();
                StringBuilder sb22 = new StringBuilder();
                sb22.append(headers2.name(i2));
                sb22.append(": ");
                sb22.append(headers2.value(i2));
                sb22.append("\n");
                responseHeaderList.add(sb22.toString());
            }
            // HttpHeaders.hasBody is false for responses such as HEAD replies, 204 and 304, so
            // those get only the END marker.
            if (!z || !HttpHeaders.hasBody(proceed)) {
                stringBuffer2.append("<-- END HTTP\n");
                createReqLogEvent.setResponseEndMessage("<-- END HTTP\n");
            } else if (hasEncodedBody(proceed.headers())) {
                Response logGzipResponse = logGzipResponse(proceed, stringBuffer2, createReqLogEvent);
                stringBuffer2.append("<-- END HTTP (encoded body omitted)\n");
                createReqLogEvent.setResponseEndMessage("<-- END HTTP (encoded body omitted)\n");
                proceed = logGzipResponse;
            } else {
                logResponseBody(body2.source(), body2.contentType(), contentLength, stringBuffer2, createReqLogEvent);
            }
        }
        this.logSink.log(stringBuffer2.toString());
        onCallFinished(createReqLogEvent, chain.call());
        return proceed;
    }

    /** Logs a gzip-encoded response body and returns a response whose body can still be read. */
    public final Response logGzipResponse(Response response, final StringBuffer stringBuffer, final IReqLogEvent iReqLogEvent) throws IOException {
        // Other encodings are returned untouched, and their bodies are not logged.
        if (!isGzipEncoded(response.headers())) {
            return response;
        }
        final ResponseBody body = response.body();
        // Reads the whole compressed body into memory. After this the original body cannot be read
        // again.
        final byte[] bytes = body.bytes();
        // Decompressed only for logging. The rebuilt body below still serves the compressed bytes.
        logResponseBody(Okio.buffer(new GzipSource(Okio.source(new ByteArrayInputStream(bytes)))), body.contentType(), body.contentLength(), stringBuffer, iReqLogEvent);
        return response.newBuilder().body(new ResponseBody() {
            @Override
            @Nullable
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                // Each call opens a fresh stream over the same bytes, so the caller can still read
                // the body.
                return Okio.buffer(Okio.source(new ByteArrayInputStream(bytes)));
            }
        }).build();
    }

    /** Logs a gzip-encoded request body and returns a request whose body can still be written. */
    public final Request logGzipRequest(Request request, StringBuffer stringBuffer, IReqLogEvent iReqLogEvent) throws IOException {
        // Other encodings are returned untouched, and their bodies are not logged.
        if (!isGzipEncoded(request.headers())) {
            return request;
        }
        Buffer buffer = new Buffer();
        final RequestBody body = request.body();
        // The body is written exactly once here; everything after works from this buffer.
        body.writeTo(buffer);
        // The clone keeps a copy for sending, because reading the buffer for logging drains it.
        Buffer clone = buffer.clone();
        logRequestBody(Okio.buffer(new GzipSource(Okio.source(new ByteArrayInputStream(buffer.readByteArray())))), request.method(), body.contentType(), body.contentLength(), stringBuffer, iReqLogEvent);
        final Buffer buffer2 = clone;
        return request.newBuilder().method(request.method(), new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                Source source = null;
                try {
                    // Sends the bytes captured above instead of calling the original body again.
                    source = Okio.source(buffer2.clone().inputStream());
                    bufferedSink.writeAll(source);
                } finally {
                    Util.closeQuietly(source);
                }
            }
        }).build();
    }

    /** Writes the request body into the buffer, marking the buffer as a multipart sink while writing. */
    public Request writeRequestBody(Request request, Buffer buffer) throws IOException {
        boolean equals;
        MediaType contentType = request.body().contentType();
        if (contentType != null) {
            // Only a top-level type of multipart marks the buffer, e.g. multipart/form-data.
            equals = "multipart".equals(contentType.type());
        } else {
            equals = false;
        }
        if (equals) {
            multipartBuffers.add(buffer);
        }
        try {
            request.body().writeTo(buffer);
        } finally {
            if (equals) {
                multipartBuffers.remove(buffer);
            }
        }
        return request;
    }

    public final void logRequestBody(BufferedSource bufferedSource, String str, MediaType mediaType, long j, StringBuffer stringBuffer, IReqLogEvent iReqLogEvent) throws IOException {
        // Loads the whole source into memory before inspecting it.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer buffer = bufferedSource.buffer();
        Charset charset = utf8;
        // The charset comes from the content type, falling back to UTF-8 when it names none.
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        // Reading the string consumes this buffer. That is harmless because the request sent keeps
        // its own body.
        if (isPlaintext(buffer)) {
            String readString = buffer.readString(charset);
            StringBuilder sb = new StringBuilder();
            sb.append(readString);
            sb.append("\n");
            stringBuffer.append(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("--> END ");
            sb2.append(str);
            sb2.append(" (");
            // j is the declared length and may be -1 when unknown.
            sb2.append(j);
            sb2.append("-byte body)\n");
            stringBuffer.append(sb2.toString());
            iReqLogEvent.setRequestParam(readString);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("--> END ");
            sb3.append(str);
            sb3.append(" (");
            sb3.append(j);
            sb3.append("-byte body)\n");
            iReqLogEvent.setRequestEndMessage(sb3.toString());
            return;
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append("--> END ");
        sb4.append(str);
        sb4.append(" (binary ");
        sb4.append(j);
        sb4.append("-byte body omitted)\n");
        stringBuffer.append(sb4.toString());
        StringBuilder sb5 = new StringBuilder();
        sb5.append("--> END ");
        sb5.append(str);
        sb5.append(" (binary ");
        sb5.append(j);
        sb5.append("-byte body omitted)\n");
        iReqLogEvent.setRequestEndMessage(sb5.toString());
    }

    public final boolean logResponseBody(BufferedSource bufferedSource, MediaType mediaType, long j, StringBuffer stringBuffer, IReqLogEvent iReqLogEvent) throws IOException {
        // Loads the whole body into the source's own buffer. The caller later reads those same
        // buffered bytes.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer buffer = bufferedSource.buffer();
        Charset charset = utf8;
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        if (!isPlaintext(buffer)) {
            StringBuilder sb = new StringBuilder();
            sb.append("<-- END HTTP (binary ");
            // Reports the buffered byte count, not the declared length.
            sb.append(buffer.size());
            sb.append("-byte body omitted)\n");
            stringBuffer.append(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("<-- END HTTP (binary ");
            sb2.append(buffer.size());
            sb2.append("-byte body omitted)\n");
            iReqLogEvent.setResponseEndMessage(sb2.toString());
            return false;
        }
        // A declared length of 0 skips the text. An unknown length of -1 still logs it.
        if (j != 0) {
            // Reads a clone so the buffered bytes remain for whoever consumes the response.
            String readString = buffer.clone().readString(charset);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(readString);
            sb3.append("\n");
            stringBuffer.append(sb3.toString());
            iReqLogEvent.setResponseParam(readString);
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append("<-- END HTTP (");
        sb4.append(buffer.size());
        sb4.append("-byte body)\n");
        stringBuffer.append(sb4.toString());
        StringBuilder sb5 = new StringBuilder();
        sb5.append("<-- END HTTP (");
        sb5.append(buffer.size());
        sb5.append("-byte body)\n");
        iReqLogEvent.setResponseEndMessage(sb5.toString());
        return true;
    }

    /** Checks the first code points of the buffer for control characters that indicate binary content. */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer buffer2 = new Buffer();
            // Examines at most 64 bytes and 16 code points. A multi-byte character cut off at the
            // limit raises EOFException and counts as binary.
            buffer.copyTo(buffer2, 0, buffer.size() < 64 ? buffer.size() : 64);
            int i = 0;
            while (i < 16 && !buffer2.exhausted()) {
                int readUtf8CodePoint = buffer2.readUtf8CodePoint();
                // Control characters other than whitespace, such as tab and newline, mark the
                // content as binary.
                if (Character.isISOControl(readUtf8CodePoint)) {
                    if (!Character.isWhitespace(readUtf8CodePoint)) {
                        return false;
                    }
                }
                i++;
            }
            // An empty buffer counts as plaintext.
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * The value is matched case-insensitively, so GZIP also counts.
     */
    public final boolean isGzipEncoded(Headers headers) {
        String str = headers.get("Content-Encoding");
        return str != null && str.equalsIgnoreCase("gzip");
    }

    public final boolean hasEncodedBody(Headers headers) {
        String str = headers.get("Content-Encoding");
        // A missing header or identity means not encoded. Any other value, e.g. br or deflate,
        // counts as encoded.
        return (str == null || str.equalsIgnoreCase("identity")) ? false : true;
    }

    /**
     * True only while writeRequestBody is writing a multipart body into this sink.
     */
    public static boolean isMultipartSink(BufferedSink bufferedSink) {
        return multipartBuffers.contains(bufferedSink);
    }
}
