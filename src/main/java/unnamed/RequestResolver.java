package unnamed;

public final class RequestResolver {
  /** Looks up the node's key in its index and returns the node stored under the found id. */
  public static HeapNode resolveRequest(HeapNode node) {
    NodeIndex index = node.graph.index;
    // A GraphReference is looked up by its originalKey. Every other node is looked up by its hprof
    // key.
    return index.getNode(index.find(
        node instanceof GraphReference
                ? ((GraphReference) node).originalKey
                : node.hprof.key).id);
  }
}
