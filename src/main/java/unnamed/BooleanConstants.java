/*
 * Holds one shared Boolean default, which is false.
 */
package unnamed;

public final class BooleanConstants {
    public static final Boolean DEFAULT_VALUE = Boolean.FALSE;
}
