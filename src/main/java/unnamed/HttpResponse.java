package unnamed;

/**
 * A request's response as EmptyCallback.onResponse receives it.
 */
public class HttpResponse {
}
