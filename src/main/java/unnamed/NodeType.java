package unnamed;

/**
 * A node of the tree whose inserted and removed children NodeChangeListener reports.
 */
public interface NodeType {
}
