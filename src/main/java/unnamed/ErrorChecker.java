package unnamed;

/**
 * The checks whose errors a VibrationController handles, one CheckError each; the tree names no
 * member of them.
 */
public class ErrorChecker {

    public static class CheckError {
    }
}
