/*
 * Interface exposing an integer value paired with an integer mask.
 */
package unnamed;

public interface MaskValue {
    int getValue();

    int getMask();
}
