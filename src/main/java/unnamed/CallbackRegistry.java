package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes results between screens that do not start each other for a result: a page registers
 * itself under a key (its page identification or class name), another one sends data to that
 * key. The receiver gets it in its onDataReceived(Map), onEvent(Map) or onResultReceived(Map).
 */
public class CallbackRegistry {
    public static CallbackRegistry instance;
    public final Map<String, List<Object>> receivers = new HashMap<>();

    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public synchronized void register(Object receiver, String key) {
        if (key == null || receiver == null) {
            return;
        }
        List<Object> list = receivers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(key, list);
        }
        list.add(receiver);
    }

    public synchronized void unregister(String key) {
        receivers.remove(key);
    }

    /** Only this receiver leaves key (another page of the same class stays). */
    public synchronized void unregister(Object receiver, String key) {
        List<Object> list = receivers.get(key);
        if (list != null) {
            list.remove(receiver);
            if (list.isEmpty()) {
                receivers.remove(key);
            }
        }
    }

    /** Every receiver under key gets data; an unknown key is ignored. */
    public void dispatch(String key, Map<String, Object> data) {
        List<Object> list;
        synchronized (this) {
            list = key == null ? null : receivers.get(key);
            list = list == null ? null : new ArrayList<>(list);
        }
        if (list == null) {
            return;
        }
        for (Object receiver : list) {
            deliver(receiver, data);
        }
    }

    public void notifyCallback(String key, Map<String, Object> data) {
        dispatch(key, data);
    }

    public void post(String key, Map<String, Object> data) {
        dispatch(key, data);
    }

    public void post(Class<?> page, Map<String, Object> data) {
        dispatch(page.getName(), data);
    }

    public void dispatchTo(Class<?> page, Map<String, Object> data) {
        dispatch(page.getName(), data);
    }

    public static void deliver(Object receiver, Map<String, Object> data) {
        for (String name : new String[]{"onDataReceived", "onEvent", "onResultReceived"}) {
            try {
                Method method = receiver.getClass().getMethod(name, Map.class);
                method.invoke(receiver, data);
                return;
            } catch (NoSuchMethodException e) {
                // the next name
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
