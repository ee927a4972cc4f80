/*
 * Null check that returns its argument, or throws NullPointerException with errStr followed by "
 * must not be null".
 */
package unnamed;

public final class Preconditions2 {
    /**
     * @param arg:    对象
     * @param errStr: 异常信息
     */
    public static <T> T checkNotNull(T arg, String errStr) {
        if (arg == null) {
            throw new NullPointerException(errStr + " must not be null");
        } else {
            return arg;
        }
    }
}
