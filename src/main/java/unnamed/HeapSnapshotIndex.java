/*
 * Index for one heap snapshot, identified by snapshotId and label, holding lookup tables that are
 * filled as the snapshot is read and queried afterwards. Classes, entries, frames and threads each
 * sit in a primitive-keyed Trove map. Instances are kept twice, by id and in a list multimap by
 * class name, and addInstance updates both. Heaps go into an ordered list and receive their
 * position in their index field. Id lookups on a missing key return null.
 */
package unnamed;

import com.squareup.haha.guava.collect.ArrayListMultimap;
import com.squareup.haha.trove.TIntObjectHashMap;
import com.squareup.haha.trove.TLongObjectHashMap;

import java.util.ArrayList;
import java.util.Collection;
import com.squareup.haha.perflib.ClassObj;

public class HeapSnapshotIndex {
    public TLongObjectHashMap<ClassObj> classesById;
    public TIntObjectHashMap<lv> entriesById;
    public ArrayList<GraphReference> heapList;
    public TIntObjectHashMap<FrameEntry> framesById;
    public TLongObjectHashMap<ClassNode> instancesById;
    public MultiValueMap<String, ClassNode> instancesByName;
    public ReferenceGraph heap;
    public final TLongObjectHashMap<HeapNode> threadsById;
    public final int snapshotId;
    public final String label;

    public HeapSnapshotIndex(int snapshotId, String label) {
        this.classesById = new TLongObjectHashMap();
        this.entriesById = new TIntObjectHashMap();
        this.heapList = new ArrayList();
        this.framesById = new TIntObjectHashMap();
        this.instancesById = new TLongObjectHashMap();
        this.instancesByName = ArrayListMultimap.create();
        this.threadsById = new TLongObjectHashMap();
        this.snapshotId = snapshotId;
        this.label = label;
    }

    public final void addClass(ClassObj value) {
        this.classesById.put(value.a, value);
    }

    public int getSnapshotId() {
        return this.snapshotId;
    }

    public final ClassObj getClassById(long key) {
        return this.classesById.get(key);
    }

    public final void addEntry(lv value) {
        this.entriesById.put(value.a, value);
    }

    public final FrameEntry getFrameById(int key) {
        return this.framesById.get(key);
    }

    public Collection<HeapNode> getThreads() {
        // Copies the current values into a new list, so the result does not change when threads
        // are added later. The visitor returns true to keep the iteration going.
        final ArrayList threads = new ArrayList(this.threadsById.size());
        this.threadsById.forEachValue(new ValueVisitor<HeapNode>() {
            @Override
            public boolean visit(HeapNode thread) {
                threads.add(thread);
                return true;
            }
        });
        return threads;
    }

    public final lv getEntryById(int key) {
        return this.entriesById.get(key);
    }

    public final HeapNode getThreadById(long key) {
        return this.threadsById.get(key);
    }

    public final lv findEntryValue(int key, int slot) {
        lv entry = this.entriesById.get(key);
        // Null when no entry exists under key; otherwise the result of a(slot) on that entry.
        return entry != null ? entry.a(slot) : entry;
    }

    public final Collection<ClassNode> getInstancesByName(String klass) {
        // For an unknown name the multimap yields an empty collection, not null.
        return this.instancesByName.get(klass);
    }

    public final void addHeap(GraphReference heap) {
        // index is set before the add, so it equals the heap's list position: the first heap gets
        // 0, the second 1.
        heap.index = this.heapList.size();
        this.heapList.add(heap);
    }

    public final void putFrame(FrameEntry frame, int key) {
        this.framesById.put(key, frame);
    }

    public final void putThread(long key, HeapNode thread) {
        this.threadsById.put(key, thread);
    }

    public final void addInstance(long key, ClassNode value) {
        // Both maps must change together. Adding the same key twice replaces the instancesById
        // value but appends a second entry to the multimap.
        this.instancesById.put(key, value);
        this.instancesByName.put(value.className, value);
    }

    public final ClassNode getInstanceById(long key) {
        return this.instancesById.get(key);
    }

    public final ClassNode getInstanceByName(String name) {
        Collection<ClassNode> matches = this.instancesByName.get(name);
        // Only a unique name resolves. Zero matches, or several (for example one instance added
        // twice), give null.
        return matches.size() == 1 ? (ClassNode) matches.iterator().next() : null;
    }

    public Collection<ClassNode> getAllInstances() {
        // Returns every multimap value, so an instance added twice appears twice.
        return this.instancesByName.values();
    }
}
