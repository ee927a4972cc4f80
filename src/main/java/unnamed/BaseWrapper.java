package unnamed;

/**
 * The base of SimpleWrapper (简单的包装类), which adds nothing to it; the tree names no member of it.
 */
public class BaseWrapper {
}
