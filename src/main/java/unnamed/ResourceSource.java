package unnamed;

/**
 * Where a resource (a UrlResource) comes from; the tree names no member of it.
 */
public interface ResourceSource {
}
