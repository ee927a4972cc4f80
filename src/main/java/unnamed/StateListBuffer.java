/*
 * Adds a per-slot byte state array to ListBuffer, and its length defines capacity. setUp must run
 * before capacity or removeAt can use it.
 */
package unnamed;

public abstract class StateListBuffer extends ListBuffer {
    public transient byte[] _states;
    
    @Override
    public int capacity() {
        return _states.length;
    }
    
    @Override
    public Object clone() {
        final StateListBuffer c = (StateListBuffer) super.clone();
        // Copies the array so that marking slots in a clone leaves the original unchanged.
        c._states = _states.clone();
        return c;
    }
    
    @Override
    public void removeAt(int index) {
        // mark the slot as removed
        _states[index] = 2;
        super.removeAt(index);
    }
    
    @Override
    public int setUp(int newCapacity) {
        newCapacity = super.setUp(newCapacity);
        
        // Sized to the capacity super.setUp returns, giving exactly one state per slot.
        _states = new byte[newCapacity];
        
        return newCapacity;
    }
}
