package com.webank.mbank.wehttp;

import android.content.Context;

/**
 * Stand-in for the webank HTTP client (part of an SDK no registry serves), with the settings the
 * face SDK makes. The face server it would reach is stood in for in-process (LoginRequest), so the
 * base URL is only kept.
 */
public class WeHttp {
    private static final Config CONFIG = new Config();

    public static Config config() {
        return CONFIG;
    }

    public static class Config {
        public long connectTimeout;
        public long readTimeout;
        public long writeTimeout;
        public WeLog.Level level = WeLog.Level.NONE;
        public WeLog.Logger logger;
        public String baseUrl;

        public Config timeout(long connect, long read, long write) {
            connectTimeout = connect;
            readTimeout = read;
            writeTimeout = write;
            return this;
        }

        public Config log(WeLog.Level level, boolean prettyJson, boolean cutLongStr, Object tagger, WeLog.Logger logger) {
            this.level = level;
            this.logger = logger;
            return this;
        }

        public Config cookieWebView(Context context) {
            return this;
        }

        public Config baseUrl(String url) {
            baseUrl = url;
            return this;
        }
    }
}
