/*
 * Holds a call's outcome as either a retrofit Response or a Throwable. The static factories reject
 * null and fill one field only, while the public constructor accepts any pair. isError looks only
 * at the error field, so a result with both fields null counts as success with a null response.
 */
package unnamed;

import io.reactivex.annotations.Nullable;

import okhttp3.Request;

import retrofit2.Response;

public class ApiResult<T> {
    @Nullable
    protected final Throwable error;
    @Nullable
    protected final Response<T> response;

    public ApiResult(@Nullable Response<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static <T> ApiResult<T> error(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new ApiResult<>(null, error);
    }

    public static <T> ApiResult<T> success(Response<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new ApiResult<>(response, null);
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    public boolean isError() {
        return error != null;
    }

    @Nullable
    public Response<T> getResponse() {
        return response;
    }

    /**
     * Hook that receives the outgoing request; the body is empty, so nothing happens unless a
     * subclass overrides it.
     */
    public void onRequest(Request request) {

    }
}
