/*
 * Mutable pair of float X and Y coordinates, both starting at 0.
 */
package unnamed;

public class FloatPoint {
    //X坐标
    public float positionX = 0;
    //Y坐标
    public float positionY = 0;
}
