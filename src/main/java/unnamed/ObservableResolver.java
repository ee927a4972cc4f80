/*
 * Maps a heap node to the node its heap graph finds for the id of the looked-up reference.
 */
package unnamed;

public final class ObservableResolver {

    public static HeapNode resolve(HeapNode heapNode) {
        Heap heapGraph = heapNode.heap.heap;
        // A GraphReference supplies its own reference; any other node uses the one from its hprof
        // field.
        return heapGraph.findNode(heapGraph.lookup(
                (heapNode instanceof GraphReference ? ((GraphReference) heapNode).reference
                        : heapNode.hprof.reference)).id);
    }
}
