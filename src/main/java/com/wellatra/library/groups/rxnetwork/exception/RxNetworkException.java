/*
 * Throwable that carries a message and cause plus the Retrofit Call it was built with, readable
 * through getCall.
 */
package com.wellatra.library.groups.rxnetwork.exception;

import retrofit2.Call;

public class RxNetworkException extends Throwable {
    public Call<?> call;

    public RxNetworkException(String str, Throwable th, Call<?> call) {
        super(str, th);
        this.call = call;
    }

    public Call<?> getCall() {
        return this.call;
    }
}
