/*
 * An Activity that passes its create, start, stop and destroy callbacks on to registered
 * listeners. Each notification runs after the matching superclass method. Listeners are called in
 * the order they were added. EmptyLifecycleListener gives no-op bodies, so a subclass overrides
 * only the events it needs. A listener added after onCreate has run never sees the created event.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LifecycleActivity extends Activity {
    public final ArrayList<LifecycleListener> listeners = new ArrayList();

    public interface LifecycleListener {
        void onActivityDestroyed(LifecycleActivity lifecycleActivity);

        void onActivityStopped(LifecycleActivity lifecycleActivity);

        void onActivityStarted(LifecycleActivity lifecycleActivity);

        void onActivityCreated(LifecycleActivity lifecycleActivity);
    }

    public static class EmptyLifecycleListener implements LifecycleListener {
        @Override
        public void onActivityDestroyed(LifecycleActivity lifecycleActivity) {
        }

        @Override
        public void onActivityStopped(LifecycleActivity lifecycleActivity) {
        }

        @Override
        public void onActivityStarted(LifecycleActivity lifecycleActivity) {
        }

        @Override
        public void onActivityCreated(LifecycleActivity lifecycleActivity) {
        }
    }

    public void addListener(LifecycleListener lifecycleListener) {
        // Duplicates are detected with equals, so adding the same listener twice still yields one
        // call per event.
        if (this.listeners.contains(lifecycleListener)) {
            return;
        }
        this.listeners.add(lifecycleListener);
    }

    public void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The ArrayList iterator is fail-fast. A listener that adds or removes listeners during
        // this loop makes the next step throw ConcurrentModificationException, and the same holds
        // for the other three loops.
        Iterator<LifecycleListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityCreated(this);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        Iterator<LifecycleListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityDestroyed(this);
        }
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        Iterator<LifecycleListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityStarted(this);
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        Iterator<LifecycleListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityStopped(this);
        }
    }
}
