/*
 * Holds one subscriber method with its event type, thread mode, priority and sticky flag. Equality
 * compares a lazily built "Class#method(EventType" string, so instances for the same declared
 * method and event type are equal whatever their other settings; hashCode uses the Method's hash.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    
    public String methodString;

    public SubscriberMethod(Method m, Class<?> e, ThreadMode t, int p, boolean s) {
        method = m;
        threadMode = t;
        eventType = e;
        priority = p;
        sticky = s;
    }

    /**
     * Synchronized so that concurrent equals calls build the string only once; later calls find it
     * set and do nothing.
     */
    public final synchronized void initMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SubscriberMethod) {
            initMethodString();
            SubscriberMethod s = (SubscriberMethod) other;
            s.initMethodString();
            // Compares strings such as "a.B#onEvent(a.Msg".
            return methodString.equals(s.methodString);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
