/*
 * Maps any Throwable from a request to an ApiResultException that carries an Error category. The
 * checks run in order, and the first type that matches decides the category.
 */
package unnamed

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.wellatra.base.mvvm.exception.ApiResultException
import com.wellatra.base.mvvm.exception.Error

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

object ApiErrorMapper {

    fun toApiException(e: Throwable?): ApiResultException {
        // A null throwable has no type to test, so it maps to UNKNOWN.
        if (e == null) return ApiResultException(Error.UNKNOWN)
        // An HTTP status failure from Retrofit is reported as NETWORK_ERROR, the same category as
        // a refused connection.
        if (e is HttpException) {
            return ApiResultException(Error.NETWORK_ERROR)
        }
        // Errors from Gson, org.json and Android parsing all become PARSE_ERROR.
        if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            return ApiResultException(Error.PARSE_ERROR)
        }
        if (e is JSONException || e is ParseException) {
            return ApiResultException(Error.PARSE_ERROR)
        }
        if (e is ConnectException) {
            return ApiResultException(Error.NETWORK_ERROR)
        }
        if (e is SSLException) {
            return ApiResultException(Error.SSL_ERROR)
        }
        if (e is ConnectTimeoutException) {
            return ApiResultException(Error.TIMEOUT_ERROR)
        }
        if (e is SocketTimeoutException) {
            return ApiResultException(Error.TIMEOUT_ERROR)
        }
        // An unresolved host is reported as TIMEOUT_ERROR, the same as both timeout types.
        if (e is UnknownHostException) {
            return ApiResultException(Error.TIMEOUT_ERROR)
        }
        // An ApiResultException passes through unchanged, so its own category is kept. Any other
        // type falls through to UNKNOWN.
        if (e is ApiResultException) {
            return e
        }
        return ApiResultException(Error.UNKNOWN)
    }
}
