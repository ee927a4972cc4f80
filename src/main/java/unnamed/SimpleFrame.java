/*
 * A concrete FrameBase that adds no members of its own.
 */
package unnamed;

public class SimpleFrame extends FrameBase {
}
