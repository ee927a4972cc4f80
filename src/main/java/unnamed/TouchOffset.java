/*
 * Mutable pair of float offsets along x and y.
 */
package unnamed;

public class TouchOffset {
    public float offsetX;
    public float offsetY;
}
