/*
 * Computes immediate dominators over a flow graph's nodes and then rolls node weights up the
 * dominator tree. The constructor points each non-null node of the graph's elements at the ROOT
 * sentinel. resolveAll resets the nodes in every entry's range, runs the fixed-point pass in
 * computeDominators, and then adds each node's weight to every dominator above it. The pass reads
 * DFS numbers and predecessor lists stored on the nodes, so those must be in place before it runs.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableList;

import java.util.Iterator;

public class DominatorTree {
    public final FlowGraph graph;
    public final com.squareup.haha.guava.collect.ImmutableList<GraphNode> nodes;

    public DominatorTree(FlowGraph graph, ImmutableList<GraphNode> nodes) {
        this.graph = graph;
        this.nodes = nodes;
        for (GraphElement graphElement : graph.getElements()) {
            GraphNode node =  graphElement.getNode();
            if (node != null) {
                node.setImmediateDominator(FlowGraph.ROOT);
            }
        }

    }


    // Repeats until no immediate dominator changes any more.
    public final void computeDominators() {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = 0; i < this.nodes.size(); i++) {
                GraphNode node=(GraphNode)this.nodes.get(i);
                // Nodes whose immediate dominator is ROOT are left as they are by this pass.
                if (node.getImmediateDominator() != FlowGraph.ROOT) {
                    GraphNode dominator = null;
                    for (int j = 0; j < node.getPredecessors().size(); j++) {
                        GraphNode candidate=(GraphNode)node.getPredecessors().get(j);
                        // Predecessors that have no immediate dominator yet are skipped.
                        if (candidate.getImmediateDominator()!=null) {
                            if (dominator == null) {
                                dominator = candidate;
                            } else {
                                // Walks both dominator chains upward until they meet, moving the
                                // candidate when the current dominator has the smaller DFS number
                                // and the dominator otherwise. For example, with the dominator at
                                // 3 and the candidate at 5, the candidate first steps to its own
                                // immediate dominator.
                                while (dominator != candidate) {
                                    if (dominator.getDfsNumber()<candidate.getDfsNumber()) {
                                        candidate=candidate.getImmediateDominator();
                                    } else {
                                        dominator=dominator.getImmediateDominator();
                                    }
                                }

                            }
                        }
                    }
                    if (node.getImmediateDominator() != dominator) {
                        node.setImmediateDominator(dominator);
                        changed = true;
                    }
                }
            }
        }

    }

    public void resolveAll() {
        Iterator iterator;
        GraphEntry graphEntry;
        Iterator iterator2;
        for (iterator = this.graph.getEntries().iterator(); iterator.hasNext(); ) {
            graphEntry = (GraphEntry) iterator.next();
            for (iterator2 = GraphUtils.range(graphEntry.getFrom(), graphEntry.getTo()).iterator();
                    iterator2.hasNext();
                ) {
                GraphNode bb = (GraphNode) iterator2.next();
                bb.reset();
            }
        }
        computeDominators();
        Iterator it=this.graph.getReversedNodes().iterator();
        while (it.hasNext()) {
            GraphNode node = (GraphNode) it.next();
            int index = graph.getPreorderNumber(node.getId());
            GraphNode dominator = node.getImmediateDominator();
            // For a chain of node, A, B and ROOT, the node's weight is added to A and B under the
            // node's preorder index, but never to ROOT.
            while (dominator != FlowGraph.ROOT) {
                dominator.addWeight(index, node.getWeight());
                dominator = dominator.getImmediateDominator();
            }
        }

    }
}
