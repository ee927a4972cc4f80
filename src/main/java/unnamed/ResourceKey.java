package unnamed;

/**
 * The key of one object in the set an ObjectSetProvider returns.
 */
public interface ResourceKey {
}
