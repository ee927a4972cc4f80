package unnamed;

/**
 * The settings a StreamReaderFactory is made with (it uses none); the tree names no member of it.
 */
public class ReaderConfig {
}
