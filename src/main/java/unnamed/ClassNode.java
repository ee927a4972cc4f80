/*
 * Models one class in a heap snapshot. It holds the class name, its object id, its superclass id,
 * its subclasses and its static and instance field tables, and it files outgoing references into
 * buckets keyed by an int type id. The class's static field values are read back by seeking the
 * snapshot reader to objectId. accept reports the class and every heap-node field value to a
 * Visitor. Identity for equality and ordering comes from the heap id, and ties fall back to the
 * class name.
 */
package unnamed;

import com.squareup.haha.trove.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import com.squareup.haha.perflib.Field;

public class ClassNode extends HeapNode implements Comparable<ClassNode> {
    public final String className;
    public final long objectId;
    public long superClassId;
    /**
     * Set only through markVisited and never cleared here, so a traversal that relies on it sees
     * each class once per node lifetime.
     */
    public boolean visited = false;
    /**
     * Depth copied into any RootNode passed to addReference; it must be set before references are
     * added for those roots to get it.
     */
    public int depth2;
    /**
     * Maps a type id to the bucket of nodes added under it; buckets are created lazily by
     * addReference.
     */
    public TIntObjectHashMap<ReferenceBucket> referencesByType = new TIntObjectHashMap<>();
    public Set<ClassNode> subclasses = new HashSet<>();
    public Field[] instanceFields;
    public Field[] staticFields;

    @Override
    public boolean isVisited() {
        return visited;
    }

    public ClassNode(long id, Snapshot heap, String className, long objectId) {
        super(id, heap);
        this.className = className;
        this.objectId = objectId;
    }

    /**
     * Walks depth-first with an explicit stack, so deep hierarchies do not recurse; the result
     * starts with this class itself, and siblings come out in HashSet order.
     */
    public List<ClassNode> getAllSubclasses() {
        List<ClassNode> results = new ArrayList<>();
        Stack<ClassNode> stack = new Stack<>();
        stack.push(this);
        while (!stack.isEmpty()) {
            ClassNode clazz = stack.pop();
            results.add(clazz);
            for (ClassNode subclass : clazz.getSubclasses()) {
                stack.push(subclass);
            }
        }
        return results;
    }

    /**
     * Resolves the superclass lazily through the snapshot's class map, so it reflects whatever
     * that map holds for superClassId at call time.
     */
    public ClassNode getSuperClass() {
        return heap.classes.get(superClassId);
    }


    public void markVisited() {
        visited = true;
    }

    public final String getClassName() {
        return className;
    }

    public final void addSubclass(ClassNode subclass) {
        subclasses.add(subclass);
    }

    public void setStaticFields(Field[] staticFields) {
        this.staticFields = staticFields;
    }

    public final void setSuperClassId(long superClassId) {
        this.superClassId = superClassId;
    }

    /**
     * An unknown type yields a fresh empty list, but a known type returns the bucket's own list,
     * so callers that change it also change the stored references.
     */
    public List<HeapNode> getReferencesOfType(int type) {
       ReferenceBucket bucket = referencesByType.get(type);
        if (bucket == null) {
            return new ArrayList<HeapNode>(0);
        }
        return bucket.references;
    }

    public void setDepth2(int depth2) {
        this.depth2 = depth2;
    }

    /**
     * Groups the nodes added under one type id; totalSize is the sum of their shallow sizes at the
     * time each was added.
     */
    public static class ReferenceBucket {
        public int totalSize = 0;
        public List<HeapNode> references = new ArrayList<>();
    }

    /**
     * Two ClassNodes are equal exactly when compareTo returns 0, which happens whenever their heap
     * ids match.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ClassNode)) {
            return false;
        }
        ClassNode that = (ClassNode) o;
        return compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        return className.hashCode();
    }

    public static String getReferenceClassName() {
        return "java.lang.ref.Reference";
    }

    public Field[] getInstanceFields() {
        return instanceFields;
    }

    public final Set<ClassNode> getSubclasses() {
        return subclasses;
    }

    /**
     * Sums the list sizes across every bucket; getAllReferences uses it to presize its result.
     */
    public int countReferences() {
        int result = 0;
        Object[] references = referencesByType.getValues();
        for (Object obj : references) {
            result += ((ReferenceBucket)obj).references.size();
        }
        return result;
    }

     /**
      * Converts internal slash names to dotted form, so "java/lang/String" prints as
      * "java.lang.String".
      */
     @Override
    public final String toString() {
        return className.replace('/', '.');
    }

    public int getDepth() {
        return depth2;
    }



    /**
     * Concatenates the buckets in the key order of the int map, so the order of types is not the
     * order of insertion.
     */
    public List<HeapNode> getAllReferences() {
        int refCount = countReferences();
        List<HeapNode> results = new ArrayList<>(refCount);
        for (int type:referencesByType.keys()) {
           results.addAll(getReferencesOfType(type));
        }
        return results;
    }

    /**
     * Positions the reader at this class's object id, reads the field count, and then, for each
     * index, skips the stored name and type and reads a value using the type of the static field
     * at that index. This depends on staticFields matching the on-disk order and being at least
     * that long.
     */
    public Map<Field, Object> getFieldValues() {
        Map<Field, Object> result = new HashMap<>();
        getReader().seek(objectId);
        int numFields = readFieldCount();
        for (int i = 0; i < numFields; i++) {
            Field field = staticFields[i];
            skipFieldName();
            skipFieldType();
            Object value = readValue(field.getType());
            result.put(field, value);
        }
        return result;
    }

    /**
     * The class itself is reported first, and then each field value that is a HeapNode is reported
     * as a reference from this class; values of any other kind are ignored.
     */
    @Override
    public final void accept(Visitor visitor) {
        visitor.visitClass(this);
        Map<Field, Object> entrySet = getFieldValues();
        for (Map.Entry<Field, Object> entry : entrySet.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof HeapNode) {
                if (!isWeakReference) {
                    ((HeapNode)value).setReferrer(entry.getKey(), this);
                }
                visitor.visitReference(this, (HeapNode) value);
            }
        }
        // After the first accept, the flag stops later calls from setting referrers again, though
        // they still report the references.
        isWeakReference = true;
    }

    /**
     * Example: adding nodes with shallow sizes 16 and 24 under id 7 leaves bucket 7 with two
     * references and totalSize 40.
     */
    public final void addReference(int fieldNameId, HeapNode node) {
       if (node instanceof RootNode) {
           node.setRootDepth(depth2);
       }
       ReferenceBucket bucket = referencesByType.get(fieldNameId);
       if (bucket == null) {
           bucket = new ReferenceBucket();
           referencesByType.put(fieldNameId, bucket);
       }
       bucket.references.add(node);
       bucket.totalSize += node.getShallowSize();
    }

    public void setInstanceFields(Field[] instanceFields) {
        this.instanceFields = instanceFields;
    }

    /**
     * Ordering is by class name, with the heap id breaking ties; for example, two nodes named "A"
     * with heap ids 3 and 5 compare as -1.
     */
    @Override
    public final int compareTo(ClassNode that) {
        if (this.getHeapId() == that.getHeapId()) return 0;
        final int retval = this.className.compareTo(that.className);
        if (retval != 0) return retval;
        return ((this.getHeapId() - that.getHeapId()) > 0) ? 1 : -1;
    }

    public final void onObjectIdSet(long objectId) {
    }
}
