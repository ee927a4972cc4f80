package unnamed;

import com.squareup.haha.guava.collect.ImmutableList;

import java.util.Iterator;

// This algorithm calculates the dominators of each reachable objects of the heap.
//
// It is a simple, iterative algorithm. Since the heap is a graph (with potentially many roots)
// instead of a tree, a single virtual root, {@link ReferenceGraph#VIRTUAL_ROOT}, is used as the
// dominator of every object referred to by a root.
public class DominatorBuilder {
    public final ReferenceGraph graph;

    public final ImmutableList<HeapNode> nodes;

    /**
     * Seeds the root referents with VIRTUAL_ROOT. computeDominators treats any node whose
     * dominator is still null as not yet processed.
     */
    public DominatorBuilder(ReferenceGraph graph, ImmutableList<HeapNode> nodes) {
        this.graph = graph;

        this.nodes = nodes;

        // Mark every object referred to by a root as dominated by the virtual root.
        for (GraphReference reference : graph.getRoots()) {
            HeapNode referent = reference.getReferredNode();

            // Roots that refer to no node are skipped.
            if (referent != null) {
                referent.setImmediateDominator(ReferenceGraph.VIRTUAL_ROOT);
            }
        }
    }

    public final void computeDominators() {
        boolean changed = true;

        // Repeats full passes until one pass changes no dominator, a fixed point.
        while (changed) {
            changed = false;

            for (int i = 0; i < nodes.size(); i++) {
                HeapNode node = nodes.get(i);

                // Objects dominated by the virtual root keep it.
                if (node.getImmediateDominator() == ReferenceGraph.VIRTUAL_ROOT) {
                    continue;
                }

                // Find an already processed parent, and use it as the initial dominator.
                HeapNode newDominator = null;

                for (int j = 0; j < node.getParents().size(); j++) {
                    HeapNode parent = (HeapNode) node.getParents().get(j);

                    // If the parent is not processed yet, don't bother with it.
                    if (parent.getImmediateDominator() == null) {
                        continue;
                    }

                    // The first processed parent seeds the result, and each further processed
                    // parent narrows it to their common dominator.
                    if (newDominator == null) {
                        newDominator = parent;
                    } else {
                        newDominator = intersect(newDominator, parent);
                    }
                }

                // With no processed parent, newDominator is null and the node stays unprocessed
                // until a later pass. Nodes are compared by reference.
                if (node.getImmediateDominator() != newDominator) {
                    node.setImmediateDominator(newDominator);
                    changed = true;
                }
            }
        }
    }

    private static HeapNode intersect(HeapNode finger1, HeapNode finger2) {
        // The finger with the larger order climbs, so every dominator must have a smaller
        // getOrder() than the nodes it dominates. Example: with orders 7 and 4, the 7 climbs to
        // its dominator, say 2; then the 4 climbs.
        while (finger1 != finger2) {
            if (finger1.getOrder() < finger2.getOrder()) {
                finger2 = finger2.getImmediateDominator();
            } else {
                finger1 = finger1.getImmediateDominator();
            }
        }

        return finger1;
    }

    // This algorithm also computes the total retained size of each reachable objects.
    //
    // This algorithm adds the size of every reachable objects to the retained size of each
    // of its dominators, up to the virtual root.
    public void computeRetainedSizes() {
        // Reset the retained sizes of every object.
        for (HeapSnapshotIndex index : graph.getSnapshotIndexes()) {
            // Sizes must be reset first, because addRetainedSize adds to them.
            for (Iterator iterator = IterableHelper.concat(index.getClassNodes(), index.getInstanceNodes()).iterator(); iterator.hasNext(); ) {
                HeapNode node = (HeapNode) iterator.next();
                node.resetRetainedSize();
            }
        }

        computeDominators();

        for (HeapNode node : graph.getNodes()) {
            // Sizes are credited per snapshot index, so each dominator keeps a separate total for
            // each heap.
            int heapIndex = graph.indexOf(node.getSnapshotIndex());

            // Walk the dominator chain, starting at the node's immediate dominator.
            HeapNode dominator = node.getImmediateDominator();

            // Every chain must end at VIRTUAL_ROOT. The node's own size is credited only to its
            // dominators. Example: if A dominates B and B dominates C, C's size of 8 is added to
            // both B and A.
            while (dominator != ReferenceGraph.VIRTUAL_ROOT) {
                dominator.addRetainedSize(heapIndex, node.getSize());

                dominator = dominator.getImmediateDominator();
            }
        }
    }
}
