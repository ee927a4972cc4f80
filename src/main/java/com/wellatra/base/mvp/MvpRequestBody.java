/*
 * Mirrors OkHttp's RequestBody.create factories for a String, a ByteString, byte arrays and a
 * file, but each returns an MvpRequestBody that carries a sign string beside the body. Every
 * factory builds an anonymous subclass, sets the sign through the chaining setSign and returns the
 * body typed as RequestBody, so a caller must cast to reach getSign. The String factory encodes
 * the text and hands the bytes on to the array factories.
 */
package com.wellatra.base.mvp;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public abstract class MvpRequestBody extends RequestBody {
    /**
     * Carried beside the body only; it is not written to the sink or counted in contentLength.
     */
    public String sign;

    public static RequestBody create(@Nullable MediaType contentType, String content, String sign) {
        Charset charset = StandardCharsets.UTF_8;
        // A null type keeps UTF-8 and stays null. A type with no charset parameter gets one, e.g.
        // "text/plain" becomes "text/plain; charset=utf-8", while "text/plain; charset=utf-16"
        // keeps UTF-16.
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        byte[] bytes = content.getBytes(charset);
        return create(contentType, bytes, sign);
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns this, so each factory can set the sign in the same expression that builds its body.
     */
    public MvpRequestBody setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public static RequestBody create(final @Nullable MediaType contentType, final ByteString content, String sign) {
        return new MvpRequestBody() {

            @Override
            public @Nullable
            MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() throws IOException {
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        }.setSign(sign);
    }

    public static RequestBody create(@Nullable MediaType contentType, byte[] content, String sign) {
        // Sends the whole array: offset 0 and byteCount equal to its length.
        return create(contentType, content, 0, content.length, sign);
    }

    /**
     * Returns a new request body that transmits {@code content}.
     */
    public static RequestBody create(final @Nullable MediaType contentType, final byte[] content,
                                     final int offset, final int byteCount, String sign) {
        if (content == null) throw new NullPointerException("content == null");
        // Rejects a range outside the array: for length 10, offset 4 with byteCount 6 passes, but
        // byteCount 7 throws.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new MvpRequestBody() {
            @Override
            public @Nullable
            MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Reports the slice size, not the array length, matching what writeTo sends.
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        }.setSign(sign);
    }

    /**
     * Returns a new request body that transmits the content of {@code file}.
     */
    public static RequestBody create(final @Nullable MediaType contentType, final File file, String sign) {
        if (file == null) throw new NullPointerException("content == null");

        return new MvpRequestBody() {
            @Override
            public @Nullable
            MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Read on each call, so it reflects the file at that moment; java.io.File returns
                // 0 for a missing file.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // A fresh source on each write lets the body be written more than once.
                // closeQuietly in finally closes the source even if writing fails, and it accepts
                // null if opening the source threw.
                Source source = null;
                try {
                    source = Okio.source(file);
                    sink.writeAll(source);
                } finally {
                    Util.closeQuietly(source);
                }
            }


        }.setSign(sign);
    }


    @Nullable
    @Override
    public abstract MediaType contentType();

    @Override
    public long contentLength() throws IOException {
        // -1 tells OkHttp the length is unknown; every factory in this class overrides it.
        return -1;
    }

    @Override
    public abstract void writeTo(BufferedSink sink) throws IOException;
}
