/*
 * Plain mutable holder whose public float coordinates callers read and write directly.
 */
package unnamed;

/**
 * 最近一次触摸的位置
 */
public class TouchPoint {
    public float x;
    public float y;
}
