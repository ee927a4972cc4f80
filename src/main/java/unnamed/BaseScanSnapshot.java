package unnamed;

/**
 * The base of a scan's snapshot (WifiScanSnapshot); the tree names no member of it.
 */
public abstract class BaseScanSnapshot {
}
