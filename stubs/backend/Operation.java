package backend;

/**
 * Stand-in for the app's backend (not the app's code): one operation of the stand-in server,
 * reached by a plain path (BackendServer.route) or by the appApiName of a gateway body
 * (BackendServer.register). It returns the "data" of the reply, or throws ApiError.
 */
@FunctionalInterface
public interface Operation {
    Object handle(Call call) throws ApiError;
}
