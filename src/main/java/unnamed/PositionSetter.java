/*
 * Sets a 2D or 3D position, or the edges of a rectangle.
 */
package unnamed;

public interface PositionSetter {

    void setPosition(float x, float y, float z);

    void setPosition(float x, float y);

    void setBounds(float left, float top, float right, float bottom);
}
