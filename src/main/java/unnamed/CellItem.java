package unnamed;

/**
 * The item a LayoutCell lays out.
 */
public class CellItem {
}
