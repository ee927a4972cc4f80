package unnamed;

/**
 * Signs a remote-log request: the sign of the request body for the given api.
 */
public interface LogSignInterceptor {
    String createSign(String content, String apiName);
}
