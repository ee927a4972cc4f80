package backend;

/**
 * Stand-in for the app's backend (not the app's code): a failed operation, answered with
 * errcode = code and errmsg = message.
 */
public class ApiError extends Exception {
    /** The code the app's presenters answer with the re-login dialog. */
    private static final long serialVersionUID = 1L;

    public static final String SESSION_INVALID = "1010920200006";

    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
