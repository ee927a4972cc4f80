package unnamed;

/**
 * What SingletonHolder, a singleton made when its class loads, is taken as; the tree names no
 * member of it.
 */
public interface Entry {
}
