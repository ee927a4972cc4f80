/*
 * Logs each OkHttp call's request and response as text, at the detail chosen by level, and copies
 * the same lines into an IReqLogEvent made per call by createReqLogEvent. intercept builds the
 * request log and hands it to the LogSink, then proceeds down the chain. It then builds and hands
 * over the response log, and finally passes the event to onCallFinished; subclasses can override
 * these two hooks. Body helpers buffer bodies to print them, decompress gzip bodies for printing,
 * and rebuild the request or response so its body can still be sent or read. The static
 * multipartBuffers list marks buffers that are receiving a multipart body, which isMultipartSink
 * checks.
 */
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

public class BaseHttpLoggingInterceptor implements Interceptor {
    /**
     * Shared by all instances; DEFAULT_SINK writes to it at INFO through getLogger.
     */
    public static final Logger logger = Logger.getLogger("RxNetwork");
    /**
     * Static and shared by every instance and thread. writeRequestBody lists a buffer only while a
     * multipart write runs, and the copy-on-write list lets isMultipartSink read it while other
     * threads add or remove entries.
     */
    public static List<Buffer> multipartBuffers = new CopyOnWriteArrayList();
    public static final Charset utf8 = Charset.forName("UTF-8");
    public final LogSink logSink;
    /**
     * Volatile so that a setLevel on one thread is seen by calls on others; intercept reads it
     * only once per call.
     */
    public volatile Level level;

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
                // A null message or one of at most 3500 characters goes out as a single record.
                if (str == null || str.length() <= 3500) {
                    BaseHttpLoggingInterceptor.getLogger().log(java.util.logging.Level.INFO, str);
                    return;
                }
                int i = 0;
                while (i < str.length()) {
                    // Example: an 8000-character message is logged as [0,3500), [3500,7000) and
                    // [7000,8000). A message of exactly 7000 gives two chunks, because the second
                    // end equals the length and takes the else branch.
                    int end = i + 3500;
                    if (end < str.length()) {
                        BaseHttpLoggingInterceptor.getLogger().log(java.util.logging.Level.INFO, str.substring(i, end));
                    } else {
                        BaseHttpLoggingInterceptor.getLogger().log(java.util.logging.Level.INFO, str.substring(i, str.length()));
                    }
                    i = end;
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
        // Starts at NONE, so a new interceptor passes calls through unlogged until setLevel raises
        // it.
        this.level = Level.NONE;
        this.logSink = logSink;
    }

    public BaseHttpLoggingInterceptor setLevel(Level level) {
        // Returns this for chaining; null is rejected rather than treated as NONE.
        if (level != null) {
            this.level = level;
            return this;
        }
        throw new NullPointerException("level == null. Use Level.NONE instead.");
    }

    /**
     * The default per-call event keeps only header lines. A subclass can return a recording event,
     * which intercept fills and later passes to onCallFinished.
     */
    public IReqLogEvent createReqLogEvent() {
        return new EmptyReqLogEvent();
    }

    /**
     * Hook run after the response log is emitted. It is not reached at level NONE or when proceed
     * throws, and it does nothing here.
     */
    public void onCallFinished(IReqLogEvent iReqLogEvent, Call call) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Stays empty when the chain has no connection, so the start line then ends at the URL.
        String protocolSuffix = "";
        // Read once, so the whole call uses one level even if setLevel runs concurrently.
        Level currentLevel = this.level;
        Request request = chain.request();
        if (currentLevel == Level.NONE) {
            return chain.proceed(request);
        }
        // One event per call, filled alongside the two text logs; requestLog goes out before
        // proceeding and responseLog after.
        final IReqLogEvent createReqLogEvent = createReqLogEvent();
        StringBuffer requestLog = new StringBuffer();
        StringBuffer responseLog = new StringBuffer();
        // logBody means bodies are logged; logHeaders means headers are logged, which is true for
        // both HEADERS and BODY.
        boolean logBody = currentLevel == Level.BODY;
        boolean logHeaders = logBody || currentLevel == Level.HEADERS;
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;
        Connection connection = chain.connection();
        StringBuilder startLineBuilder = new StringBuilder();
        startLineBuilder.append("--> ");
        startLineBuilder.append(request.method());
        startLineBuilder.append(' ');
        startLineBuilder.append(request.url());
        if (connection != null) {
            StringBuilder protocolBuilder = new StringBuilder();
            protocolBuilder.append(" ");
            protocolBuilder.append(connection.protocol());
            protocolSuffix = protocolBuilder.toString();
        }
        startLineBuilder.append(protocolSuffix);
        String startLine = startLineBuilder.toString();
        // At BASIC the body size goes on the start line instead of in a Content-Length line; for
        // example, a 42-byte POST body adds " (42-byte body)".
        if (!logHeaders && hasRequestBody) {
            StringBuilder sizedStartLineBuilder = new StringBuilder();
            sizedStartLineBuilder.append(startLine);
            sizedStartLineBuilder.append(" (");
            sizedStartLineBuilder.append(body.contentLength());
            sizedStartLineBuilder.append("-byte body)");
            startLine = sizedStartLineBuilder.toString();
        }
        StringBuilder startLogLine = new StringBuilder();
        startLogLine.append(startLine);
        startLogLine.append("\n");
        requestLog.append(startLogLine.toString());
        // Taken before headers and body are logged and before the chain proceeds, so this
        // timestamp precedes that logging work.
        createReqLogEvent.setRequestTimeStamp(System.currentTimeMillis());
        StringBuilder startMessage = new StringBuilder();
        startMessage.append(startLine);
        startMessage.append("\n");
        createReqLogEvent.setRequestStartMessage(startMessage.toString());
        // Set only from the rxnetwork-retryCount header, and only when headers are logged, so at
        // BASIC the response line never carries a retry suffix.
        String retryCount = null;
        if (logHeaders) {
            if (hasRequestBody) {
                // Content-Type and Content-Length are taken from the body. The header loop below
                // skips request headers of those names, so neither is printed twice.
                if (body.contentType() != null) {
                    StringBuilder contentTypeLine = new StringBuilder();
                    contentTypeLine.append("Content-Type: ");
                    contentTypeLine.append(body.contentType());
                    contentTypeLine.append("\n");
                    requestLog.append(contentTypeLine.toString());
                    // Each line also goes, with its newline, into the event's request header list.
                    List requestHeaderList = createReqLogEvent.getRequestHeaderList();
                    StringBuilder contentTypeHeader = new StringBuilder();
                    contentTypeHeader.append("Content-Type: ");
                    contentTypeHeader.append(body.contentType());
                    contentTypeHeader.append("\n");
                    requestHeaderList.add(contentTypeHeader.toString());
                }
                if (body.contentLength() != -1) {
                    StringBuilder contentLengthLine = new StringBuilder();
                    contentLengthLine.append("Content-Length: ");
                    contentLengthLine.append(body.contentLength());
                    contentLengthLine.append("\n");
                    requestLog.append(contentLengthLine.toString());
                    List requestHeaderList = createReqLogEvent.getRequestHeaderList();
                    StringBuilder contentLengthHeader = new StringBuilder();
                    contentLengthHeader.append("Content-Length: ");
                    contentLengthHeader.append(body.contentLength());
                    contentLengthHeader.append("\n");
                    requestHeaderList.add(contentLengthHeader.toString());
                }
            }
            Headers headers = request.headers();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = headers.name(i);
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    // Matched case-insensitively; this header is still logged like any other.
                    if (name.equalsIgnoreCase("rxnetwork-retryCount")) {
                        retryCount = headers.value(i);
                    }
                    StringBuilder headerLine = new StringBuilder();
                    headerLine.append(name);
                    headerLine.append(": ");
                    headerLine.append(headers.value(i));
                    headerLine.append("\n");
                    requestLog.append(headerLine.toString());
                    List requestHeaderList = createReqLogEvent.getRequestHeaderList();
                    StringBuilder headerEntry = new StringBuilder();
                    headerEntry.append(name);
                    headerEntry.append(": ");
                    headerEntry.append(headers.value(i));
                    headerEntry.append("\n");
                    requestHeaderList.add(headerEntry.toString());
                }
            }
            // At HEADERS, or when there is no body, only the plain end line is written.
            if (!logBody || !hasRequestBody) {
                StringBuilder endLineBuilder = new StringBuilder();
                endLineBuilder.append("--> END ");
                endLineBuilder.append(request.method());
                endLineBuilder.append("\n");
                String endLine = endLineBuilder.toString();
                requestLog.append(endLine);
                createReqLogEvent.setRequestEndMessage(endLine);
            } else if (hasEncodedBody(request.headers())) {
                Request logGzipRequest = logGzipRequest(request, requestLog, createReqLogEvent);
                StringBuilder encodedEndLineBuilder = new StringBuilder();
                encodedEndLineBuilder.append("--> END ");
                encodedEndLineBuilder.append(logGzipRequest.method());
                encodedEndLineBuilder.append(" (encoded body omitted)");
                encodedEndLineBuilder.append("\n");
                String encodedEndLine = encodedEndLineBuilder.toString();
                requestLog.append(encodedEndLine);
                createReqLogEvent.setRequestEndMessage(encodedEndLine);
                // The chain proceeds with the rebuilt request, whose body replays the copied
                // bytes.
                request = logGzipRequest;
            } else {
                // The plain body is written into a scratch buffer for printing. The request itself
                // is unchanged, so its body is written again when sent.
                Buffer buffer = new Buffer();
                writeRequestBody(request, buffer);
                logRequestBody(buffer, request.method(), body.contentType(), body.contentLength(), requestLog, createReqLogEvent);
            }
        }
        // Emitted before proceeding, so the request shows up even if the call then fails.
        this.logSink.log(requestLog.toString());
        long nanoTime = System.nanoTime();
        Response proceed;
        try {
            proceed = chain.proceed(request);
        } catch (Exception e) {
            this.logSink.log("<-- HTTP FAILED: ".concat(String.valueOf(e)));
            e.printStackTrace();
            throw e;
        }
        // Covers only chain.proceed, meaning the network and any later interceptors, not the
        // logging above.
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        ResponseBody responseBody = proceed.body();
        long contentLength = responseBody.contentLength();
        // Declared length; -1 means unknown and prints as "unknown-length".
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        // Example at BASIC: code 200, message OK, 35 ms and a 120-byte body give "<-- 200 OK <url>
        // (35ms, 120-byte body)". At HEADERS or BODY the size part is left out. An empty message
        // adds no extra space.
        StringBuilder responseLineBuilder = new StringBuilder();
        responseLineBuilder.append("<-- ");
        responseLineBuilder.append(proceed.code());
        StringBuilder messageSuffix = new StringBuilder();
        messageSuffix.append("");
        messageSuffix.append(proceed.message().isEmpty() ? "" : " " + proceed.message());
        responseLineBuilder.append(messageSuffix.toString());
        responseLineBuilder.append(' ');
        responseLineBuilder.append(proceed.request().url());
        responseLineBuilder.append(" (");
        responseLineBuilder.append(millis);
        responseLineBuilder.append("ms");
        responseLineBuilder.append(!logHeaders ? ", " + bodySize + " body" : "");
        responseLineBuilder.append(')');
        // An empty or absent retry count adds nothing; a header value of 2 appends "(重试：2)" after
        // the closing parenthesis.
        if (TextUtils.isEmpty(retryCount)) {
            retryCount = "";
        } else {
            StringBuilder retrySuffix = new StringBuilder();
            retrySuffix.append("(重试：");
            retrySuffix.append(retryCount);
            retrySuffix.append(")");
            retryCount = retrySuffix.toString();
        }
        responseLineBuilder.append(retryCount);
        responseLineBuilder.append("\n");
        String responseLine = responseLineBuilder.toString();
        responseLog.append(responseLine);
        // Stores the measured duration; the response timestamp is taken after proceed has
        // returned.
        createReqLogEvent.setConstTime(millis);
        createReqLogEvent.setResponseTimeStamp(System.currentTimeMillis());
        createReqLogEvent.setResponseStartMessage(responseLine);
        createReqLogEvent.setResponseHttpCode(proceed.code());
        if (logHeaders) {
            Headers responseHeaders = proceed.headers();
            int responseHeaderCount = responseHeaders.size();
            for (int i = 0; i < responseHeaderCount; i++) {
                StringBuilder responseHeaderLine = new StringBuilder();
                responseHeaderLine.append(responseHeaders.name(i));
                responseHeaderLine.append(": ");
                responseHeaderLine.append(responseHeaders.value(i));
                responseHeaderLine.append("\n");
                responseLog.append(responseHeaderLine.toString());
                List responseHeaderList = createReqLogEvent.getResponseHeaderList();
                StringBuilder responseHeaderEntry = new StringBuilder();
                responseHeaderEntry.append(responseHeaders.name(i));
                responseHeaderEntry.append(": ");
                responseHeaderEntry.append(responseHeaders.value(i));
                responseHeaderEntry.append("\n");
                responseHeaderList.add(responseHeaderEntry.toString());
            }
            // The plain end line is used at HEADERS, or when HttpHeaders.hasBody says the response
            // has no body, as with an answer to a HEAD request.
            if (!logBody || !HttpHeaders.hasBody(proceed)) {
                responseLog.append("<-- END HTTP\n");
                createReqLogEvent.setResponseEndMessage("<-- END HTTP\n");
            } else if (hasEncodedBody(proceed.headers())) {
                Response logGzipResponse = logGzipResponse(proceed, responseLog, createReqLogEvent);
                responseLog.append("<-- END HTTP (encoded body omitted)\n");
                createReqLogEvent.setResponseEndMessage("<-- END HTTP (encoded body omitted)\n");
                proceed = logGzipResponse;
            } else {
                // Buffers the whole body on its own source. logResponseBody prints from a clone,
                // so the caller still reads every byte.
                logResponseBody(responseBody.source(), responseBody.contentType(), contentLength, responseLog, createReqLogEvent);
            }
        }
        this.logSink.log(responseLog.toString());
        // Called with the filled event after both logs have gone out; the returned response may be
        // the rebuilt gzip one.
        onCallFinished(createReqLogEvent, chain.call());
        return proceed;
    }

    /** Logs a gzip-encoded response body and returns a response whose body can still be read. */
    public final Response logGzipResponse(Response response, final StringBuffer stringBuffer, final IReqLogEvent iReqLogEvent) throws IOException {
        // Only gzip is decoded; any other encoding returns the response untouched.
        if (!isGzipEncoded(response.headers())) {
            return response;
        }
        final ResponseBody body = response.body();
        // Reads the whole compressed body into memory and consumes the original, which is why a
        // replacement body is built below.
        final byte[] bytes = body.bytes();
        // Decompresses a separate stream over the bytes for printing and leaves the array itself
        // intact.
        logResponseBody(Okio.buffer(new GzipSource(Okio.source(new ByteArrayInputStream(bytes)))), body.contentType(), body.contentLength(), stringBuffer, iReqLogEvent);
        // The rebuilt body keeps the original content type and declared length, and the headers,
        // Content-Encoding included, are unchanged, so the caller still gets the compressed bytes.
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
                // Each call opens a fresh stream over the saved bytes, so the body can be read
                // more than once.
                return Okio.buffer(Okio.source(new ByteArrayInputStream(bytes)));
            }
        }).build();
    }

    /** Logs a gzip-encoded request body and returns a request whose body can still be written. */
    public final Request logGzipRequest(Request request, StringBuffer stringBuffer, IReqLogEvent iReqLogEvent) throws IOException {
        // Non-gzip requests come back unchanged.
        if (!isGzipEncoded(request.headers())) {
            return request;
        }
        Buffer buffer = new Buffer();
        final RequestBody body = request.body();
        body.writeTo(buffer);
        // Cloned before readByteArray drains buffer, so the compressed bytes survive for sending.
        Buffer clone = buffer.clone();
        // The drained bytes are decompressed only for printing.
        logRequestBody(Okio.buffer(new GzipSource(Okio.source(new ByteArrayInputStream(buffer.readByteArray())))), request.method(), body.contentType(), body.contentLength(), stringBuffer, iReqLogEvent);
        final Buffer bodyCopy = clone;
        // Same method, content type and declared length as the original; only the body's bytes now
        // come from the saved copy.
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
                    // Clones again on each write, so a second writeTo still starts from the full
                    // copy.
                    source = Okio.source(bodyCopy.clone().inputStream());
                    bufferedSink.writeAll(source);
                } finally {
                    // Closes the source even when writeAll throws.
                    Util.closeQuietly(source);
                }
            }
        }).build();
    }

    /** Writes the request body into the buffer, marking the buffer as a multipart sink while writing. */
    public Request writeRequestBody(Request request, Buffer buffer) throws IOException {
        boolean equals;
        // Multipart means the top-level type is multipart, as in multipart/form-data; a null
        // content type counts as not multipart. Needs a non-null body, which intercept checks
        // first.
        MediaType contentType = request.body().contentType();
        if (contentType != null) {
            equals = "multipart".equals(contentType.type());
        } else {
            equals = false;
        }
        if (equals) {
            multipartBuffers.add(buffer);
        }
        // Removal in finally keeps the buffer listed only while the write runs, even if writeTo
        // throws.
        try {
            request.body().writeTo(buffer);
        } finally {
            if (equals) {
                multipartBuffers.remove(buffer);
            }
        }
        // Returns the same request; only buffer receives the bytes.
        return request;
    }

    public final void logRequestBody(BufferedSource bufferedSource, String method, MediaType mediaType, long contentLength, StringBuffer stringBuffer, IReqLogEvent iReqLogEvent) throws IOException {
        // Loads the whole source into its buffer. For the Buffer that intercept passes this adds
        // nothing; on the gzip path it decompresses everything.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer buffer = bufferedSource.buffer();
        Charset charset = utf8;
        // Uses the media type's charset parameter, else UTF-8; for example, "text/plain;
        // charset=ISO-8859-1" is read as ISO-8859-1.
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        // readString drains the buffer, which the callers pass as a scratch buffer or a separate
        // decompressing stream.
        if (isPlaintext(buffer)) {
            String readString = buffer.readString(charset);
            StringBuilder bodyLine = new StringBuilder();
            bodyLine.append(readString);
            bodyLine.append("\n");
            stringBuffer.append(bodyLine.toString());
            StringBuilder endLine = new StringBuilder();
            endLine.append("--> END ");
            endLine.append(method);
            endLine.append(" (");
            // contentLength is the declared length and may be -1 when unknown.
            endLine.append(contentLength);
            endLine.append("-byte body)\n");
            stringBuffer.append(endLine.toString());
            // Only a text body reaches the event's request param; a binary body leaves it unset.
            iReqLogEvent.setRequestParam(readString);
            StringBuilder endMessage = new StringBuilder();
            endMessage.append("--> END ");
            endMessage.append(method);
            endMessage.append(" (");
            endMessage.append(contentLength);
            endMessage.append("-byte body)\n");
            iReqLogEvent.setRequestEndMessage(endMessage.toString());
            return;
        }
        // Binary body: only the end line, with the declared length, is written.
        StringBuilder binaryEndLine = new StringBuilder();
        binaryEndLine.append("--> END ");
        binaryEndLine.append(method);
        binaryEndLine.append(" (binary ");
        binaryEndLine.append(contentLength);
        binaryEndLine.append("-byte body omitted)\n");
        stringBuffer.append(binaryEndLine.toString());
        StringBuilder binaryEndMessage = new StringBuilder();
        binaryEndMessage.append("--> END ");
        binaryEndMessage.append(method);
        binaryEndMessage.append(" (binary ");
        binaryEndMessage.append(contentLength);
        binaryEndMessage.append("-byte body omitted)\n");
        iReqLogEvent.setRequestEndMessage(binaryEndMessage.toString());
    }

    public final boolean logResponseBody(BufferedSource bufferedSource, MediaType mediaType, long contentLength, StringBuffer stringBuffer, IReqLogEvent iReqLogEvent) throws IOException {
        // Pulls the entire body into the source's own buffer without consuming it, so the later
        // reader gets it from there.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer buffer = bufferedSource.buffer();
        Charset charset = utf8;
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        // Binary sizes come from buffer.size(), the bytes actually buffered, unlike the request
        // side, which prints the declared length; returns false.
        if (!isPlaintext(buffer)) {
            StringBuilder binaryEndLine = new StringBuilder();
            binaryEndLine.append("<-- END HTTP (binary ");
            binaryEndLine.append(buffer.size());
            binaryEndLine.append("-byte body omitted)\n");
            stringBuffer.append(binaryEndLine.toString());
            StringBuilder binaryEndMessage = new StringBuilder();
            binaryEndMessage.append("<-- END HTTP (binary ");
            binaryEndMessage.append(buffer.size());
            binaryEndMessage.append("-byte body omitted)\n");
            iReqLogEvent.setResponseEndMessage(binaryEndMessage.toString());
            return false;
        }
        // Text is printed unless the declared length is 0, and an unknown length of -1 still
        // prints. Example: contentLength -1 with body ok writes "ok" and then "<-- END HTTP
        // (2-byte body)".
        if (contentLength != 0) {
            // Reads a clone so the buffered bytes remain for whoever consumes the body.
            String readString = buffer.clone().readString(charset);
            StringBuilder bodyLine = new StringBuilder();
            bodyLine.append(readString);
            bodyLine.append("\n");
            stringBuffer.append(bodyLine.toString());
            iReqLogEvent.setResponseParam(readString);
        }
        // The end line reports the buffered size; returns true for any text body, including one
        // whose declared length is 0.
        StringBuilder endLine = new StringBuilder();
        endLine.append("<-- END HTTP (");
        endLine.append(buffer.size());
        endLine.append("-byte body)\n");
        stringBuffer.append(endLine.toString());
        StringBuilder endMessage = new StringBuilder();
        endMessage.append("<-- END HTTP (");
        endMessage.append(buffer.size());
        endMessage.append("-byte body)\n");
        iReqLogEvent.setResponseEndMessage(endMessage.toString());
        return true;
    }

    /** Checks the first code points of the buffer for control characters that indicate binary content. */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Copies at most the first 64 bytes, and the loop checks up to 16 code points; an
            // empty buffer counts as text.
            buffer.copyTo(prefix, 0, buffer.size() < 64 ? buffer.size() : 64);
            int i = 0;
            while (i < 16 && !prefix.exhausted()) {
                int readUtf8CodePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace mean binary: a tab or newline passes,
                // while a NUL byte returns false.
                if (Character.isISOControl(readUtf8CodePoint)) {
                    if (!Character.isWhitespace(readUtf8CodePoint)) {
                        return false;
                    }
                }
                i++;
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    public final boolean isGzipEncoded(Headers headers) {
        // Case-insensitive whole-value match, so "GZIP" counts but "gzip, br" does not.
        String str = headers.get("Content-Encoding");
        return str != null && str.equalsIgnoreCase("gzip");
    }

    public final boolean hasEncodedBody(Headers headers) {
        String str = headers.get("Content-Encoding");
        // True for any Content-Encoding other than identity, compared case-insensitively; an
        // absent header means the body is not encoded.
        return (str == null || str.equalsIgnoreCase("identity")) ? false : true;
    }

    public static boolean isMultipartSink(BufferedSink bufferedSink) {
        // True while writeRequestBody is writing a multipart body into a listed buffer;
        // List.contains does the lookup, so equals decides the match.
        return multipartBuffers.contains(bufferedSink);
    }
}
