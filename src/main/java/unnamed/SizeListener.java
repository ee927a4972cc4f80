/*
 * Declares one callback that receives a new width and height.
 */
package unnamed;

public interface SizeListener {
    void onSizeChanged(int w, int h);
}
