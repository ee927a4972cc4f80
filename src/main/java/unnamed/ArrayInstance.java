/*
 * Represents one array from a heap snapshot by its element type, length and the buffer position
 * (arrayId) where its contents start, and reads elements on demand by moving the snapshot buffer
 * to that position. Visitors walk object arrays through accept, which queues every element node
 * and records back-references. Class lookup, byte size and the display string each depend on
 * whether the elements are objects or primitives.
 */
package unnamed;

import com.squareup.haha.perflib.Type;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import com.squareup.haha.perflib.ClassObj;

public class ArrayInstance extends GraphNode {
    public final Type elementType;
    public final long arrayId;
    public final int length;

    public ArrayInstance(long id, Snapshot heapSnapshot, Type elementType, int length, long arrayId) {
        super(id, heapSnapshot);

        this.elementType = elementType;
        this.length = length;
        this.arrayId = arrayId;
    }

    /**
     * Assumes type is a char
     */
    public char[] readChars(int pos, int charCount) {
        ByteBuffer buf = ByteBuffer.wrap(readBytes(pos, charCount)).order(ByteOrderHolder.byteOrder);
        CharBuffer charBuf = buf.asCharBuffer();
        char[] chars = new char[charCount];
        charBuf.get(chars);
        return chars;
    }

    /**
     * Offset and length are in elements and are scaled by the element size. With size 2, pos 3 and
     * count 4, this reads 8 bytes starting 6 bytes in.
     */
    public final byte[] readBytes(int pos, int count) {
        getBuffer().setPosition(arrayId);
        byte[] bytes = new byte[elementType.getSize() * count];
        getBuffer().readRange(bytes, pos * elementType.getSize(), count * elementType.getSize());
        return bytes;
    }

    public Type getElementType() {
        return elementType;
    }

    public Object[] getValues() {
        Object arr[] = new Object[length];
        // Values are read one after another, starting from the position set here.
        getBuffer().setPosition(arrayId);
        int i;
        for (i = 0; i < length; i++) {
            arr[i] = readValue(elementType);
        }
        return arr;
    }

    @Override
    public final void accept(HeapVisitor visitor) {
        visitor.visitArrayInstance(this);
        if (elementType == Type.OBJECT) {
            for (Object value : getValues()) {
                // Elements that are not GraphNodes, such as nulls, are neither referenced nor
                // queued.
                if (!(value instanceof GraphNode)) {
                    continue;
                }
                // Back-references are recorded only on the first visit
                if (!referencesAdded) {
                    ((GraphNode) value).addReference(null, this);
                }
                visitor.visitLater(this, (GraphNode) value);
            }
            // This is set after the loop so that every element of this first pass gets its
            // back-reference. It is set even when no element qualified.
            referencesAdded = true;
        }
    }

    @Override
    public ClassObj getArrayClass() {
        if (elementType == Type.OBJECT) {
            return super.getArrayClass();
        } else {
            // Primitive arrays are resolved by name from the snapshot. Object arrays use the class
            // that GraphNode reports.
            return heap.snapshot.findClass(Type.getClassNameOfPrimitiveArray(elementType));
        }
    }

    @Override
    public final int getByteSize() {
        // The element size comes from the snapshot. If it reports 4, ten elements give 40 bytes.
        return length * heap.snapshot.getTypeSize(elementType);
    }

    @Override
    public final String toString() {
        final String className = getArrayClass().getClassName();
        // The trailing "[]" is dropped, so an int[] of length 5 with id 255 prints as "int[5]@255
        // (0xff)".
        return String.format("%s[%d]@%d (0x%x)", className.endsWith("[]") ? className.substring(0, className.length() - 2) : className, length, getId(),
                getId());
    }

}
