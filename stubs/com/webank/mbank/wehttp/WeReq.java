package com.webank.mbank.wehttp;

import java.io.IOException;

/**
 * Stand-in for the webank HTTP client's request (part of an SDK no registry serves): a request and
 * the callback its answer goes to.
 */
public class WeReq {
    public final String url;

    public WeReq(String url) {
        this.url = url;
    }

    public interface WeCallback<T> {
        void onStart(WeReq request);

        void onFinish();

        void onSuccess(WeReq request, T response);

        void onFailed(WeReq request, int statusCode, int errCode, String errMsg, IOException exception);
    }
}
