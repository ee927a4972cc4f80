/*
 * Orders the heap nodes reachable from the given references. An iterative depth-first walk appends
 * a node only after all its children are finished, and reversing that list puts a node ahead of
 * the children it visits, except across cycles. sort then numbers the root node 0 and the sorted
 * nodes 1 upward.
 */
package unnamed;

import com.squareup.haha.guava.collect.ImmutableList;
import com.squareup.haha.trove.TLongHashSet;

import java.util.ArrayList;
import java.util.List;

public class TopologicalSorter {
  public static ImmutableList<HeapNode> sort(
      Iterable<GraphReference> initialNodes) {
    DepthFirstCollector depthFirstCollector = new DepthFirstCollector();
    depthFirstCollector.visitAll(initialNodes);
    ImmutableList<HeapNode> sorted = depthFirstCollector.toList();

    // the root node takes index 0, the sorted nodes are numbered from 1
    ReferenceGraph.rootNode.setTopologicalOrder(0);
    int i = 0;
    for (HeapNode heapNode : sorted) {
      // The pre-increment gives the first sorted node 1, so no node shares index 0 with the root.
      heapNode.setTopologicalOrder(++i);
    }
    return sorted;
  }

  public static class DepthFirstCollector extends ReferenceVisitor {
    public final TLongHashSet doneIds = new TLongHashSet();
    public final List<HeapNode> result = new ArrayList<HeapNode>();

    public DepthFirstCollector() {
    }

    @Override public void visitChild(HeapNode parentNode, HeapNode childNode) {
      // A child can be pushed more than once if two parents reach it before it is visited. Node
      // visitedIds only blocks children that have already been expanded.
      if (!visitedIds.contains(childNode.getId())) {
        pendingNodes.push(childNode);
      }
    }

    // iterative depth-first walk; a node is added once all its children are done
    public void visitAll(Iterable<? extends HeapNode> nodes) {
      for (HeapNode node : nodes) {
        node.accept(this);
      }

      while (!pendingNodes.isEmpty()) {
        HeapNode peek = pendingNodes.peek();
        // The first time a node is peeked it is marked visited and accepted, which pushes its
        // children above it, so they finish before it is popped on a later peek.
        if (visitedIds.add(peek.getId())) {
          peek.accept(this);
          continue;
        }
        pendingNodes.pop();
        // This guards duplicates. If A and B both push C before C is visited, C sits on the stack
        // twice, and the second pop finds C already in doneIds, so C is added once.
        if (doneIds.add(peek.getId())) {
          result.add(peek);
        }
      }
    }

    public ImmutableList<HeapNode> toList() {
      return ImmutableList.copyOf(ListUtils.reverse(result));
    }
  }
}
