/*
 * A heap Visitor that sends all four node kinds to one visitNode hook, which does nothing here;
 * subclasses override it to act on nodes.
 */
package unnamed;

import com.squareup.haha.trove.TLongHashSet;

import java.util.ArrayDeque;
import java.util.Deque;
import com.squareup.haha.perflib.Visitor;

public class ReferenceVisitor implements Visitor {

    /**
     * Work queue of nodes; ArrayDeque does not accept null elements.
     */
    public final Deque<HeapNode> pendingNodes = new ArrayDeque<>();
    /**
     * Node ids kept as primitive longs, which avoids boxing.
     */
    public final TLongHashSet visitedIds = new TLongHashSet();

    @Override
    public void visit(InstanceNode instance) {
        visitNode((HeapNode) instance);
    }

    @Override
    public void visit(ArrayNode objectArray) {
        visitNode((HeapNode) objectArray);
    }

    @Override
    public void visit(ClassNode clazz) {
        visitNode((HeapNode) clazz);
    }

    @Override
    public void visit(GraphReference reference) {
        visitNode((HeapNode) reference);
    }

    /**
     * By default does nothing.
     */
    public void visitNode(HeapNode node) {
    }
}
