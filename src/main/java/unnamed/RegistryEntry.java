package unnamed;

/**
 * An entry of a NamedRegistry (the ip-info configuration one URL returned), held under its key.
 */
public class RegistryEntry {
}
