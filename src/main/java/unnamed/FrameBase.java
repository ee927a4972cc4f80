package unnamed;

/**
 * The base of SimpleFrame, which adds nothing to it; the tree names no member of it.
 */
public class FrameBase {
}
