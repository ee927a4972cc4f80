package unnamed;

/**
 * The base of m72, which adds nothing to it; the tree names no member of it.
 */
public class l72 {
}
