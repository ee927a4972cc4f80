/*
 * Process-wide registry that keeps listeners in insertion order. Add and remove ignore null, and a
 * listener added twice is stored twice and removed one copy at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ListenerRegistry {
    public List<Listener> listeners;

    public interface Listener{

    }

    public ListenerRegistry(){
        new HashMap<>();
        listeners = new ArrayList<>();
    }

    public void addListener(Listener listener){
        if(listener == null){
            return;
        }

        listeners.add(listener);
    }

    public void removeListener(Listener listener){
        if(listener == null){
            return;
        }

        listeners.remove(listener);
    }

    public static ListenerRegistry getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * The single instance is created when this holder class is first accessed.
     */
    public static class InstanceHolder{
        public static ListenerRegistry instance = new ListenerRegistry();

        public static ListenerRegistry getInstance() {
            return instance;
        }
    }
}
