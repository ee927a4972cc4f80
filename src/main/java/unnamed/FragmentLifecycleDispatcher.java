/*
 * Fans out fragment lifecycle events to the FragmentLifecycleCallbacks registered for one
 * FragmentManager. Each dispatch method first forwards the same event, with onlyRecursive set to
 * true, to the dispatcher of the manager that owns this manager's parent fragment. That forwarding
 * repeats up the chain until a manager has no parent fragment, so ancestors' callbacks run before
 * local ones. It then walks the local listeners, notifying all of them for a local event but only
 * those registered as recursive for a forwarded one. registerCallback, unregisterCallback and
 * every dispatch method share the listeners list.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class FragmentLifecycleDispatcher {
    /**
     * Passed to every callback as the event's manager, so an ancestor's callbacks receive the
     * ancestor's manager even for a fragment held by a nested child manager.
     */
    @NonNull
    public final FragmentManager fragmentManager;
    @NonNull
    public final CopyOnWriteArrayList<CallbackHolder> listeners = new CopyOnWriteArrayList<>();

    public FragmentLifecycleDispatcher(@NonNull FragmentManager ResourceTranscoder) {
        fragmentManager = ResourceTranscoder;
    }

    /**
     * Example: with two levels of nesting and onlyRecursive false, the top dispatcher notifies its
     * recursive holders, then the middle one its recursive holders, then this one all of its
     * holders.
     */
    public void dispatchAttached(@NonNull Fragment fragment, @NonNull Context context, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent(); // forward to the parent manager's dispatcher first
        if (parent != null) {
            // Passing true marks the event as coming from a descendant, and each ancestor passes
            // true again when it forwards further up.
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchAttached(fragment, context, true);
        }
        for (CallbackHolder holder: listeners) {
            // A local event (false) reaches every holder; a forwarded event (true) reaches only
            // holders registered with recursive set.
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentAttached(fragmentManager, fragment, context);
            }
        }
    }

    /**
     * Same ancestor-first, then filtered-local order as dispatchAttached; only the callback method
     * invoked differs.
     */
    public void dispatchPreAttached(@NonNull Fragment fragment, @NonNull Context context, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchPreAttached(fragment, context, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentPreAttached(fragmentManager, fragment, context);
            }
        }
    }

    /**
     * savedInstanceState may be null and is handed unchanged to the ancestors and to the local
     * callbacks.
     */
    public void dispatchCreated(@NonNull Fragment fragment, @Nullable Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchCreated(fragment, savedInstanceState, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentCreated(fragmentManager, fragment, savedInstanceState);
            }
        }
    }

    public void dispatchPreCreated(@NonNull Fragment fragment, @Nullable Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchPreCreated(fragment, savedInstanceState, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentPreCreated(fragmentManager, fragment, savedInstanceState);
            }
        }
    }

    public void dispatchActivityCreated(@NonNull Fragment fragment, @Nullable Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchActivityCreated(fragment, savedInstanceState, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentActivityCreated(fragmentManager, fragment, savedInstanceState);
            }
        }
    }

    /**
     * The created view v travels up the chain with the fragment, so ancestors' recursive callbacks
     * receive the same view object.
     */
    public void dispatchViewCreated(@NonNull Fragment fragment, @NonNull View v,
                             @Nullable Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchViewCreated(fragment, v, savedInstanceState, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentViewCreated(fragmentManager, fragment, v, savedInstanceState);
            }
        }
    }

    public void dispatchStarted(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchStarted(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentStarted(fragmentManager, fragment);
            }
        }
    }

    public void dispatchResumed(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchResumed(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentResumed(fragmentManager, fragment);
            }
        }
    }

    public void dispatchPaused(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchPaused(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentPaused(fragmentManager, fragment);
            }
        }
    }

    public void dispatchStopped(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchStopped(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentStopped(fragmentManager, fragment);
            }
        }
    }

    /**
     * Every level gets the same outState Bundle, so ancestors' callbacks run on it before local
     * callbacks do, in registration order at each level.
     */
    public void dispatchSaveInstanceState(@NonNull Fragment fragment, @NonNull Bundle outState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchSaveInstanceState(fragment, outState, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentSaveInstanceState(fragmentManager, fragment, outState);
            }
        }
    }

    public void dispatchViewDestroyed(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchViewDestroyed(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentViewDestroyed(fragmentManager, fragment);
            }
        }
    }

    /**
     * Like the other dispatch methods, this does not check whether the fragment belongs to this
     * manager; it trusts the caller to pick the right dispatcher.
     */
    public void dispatchDestroyed(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchDestroyed(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentDestroyed(fragmentManager, fragment);
            }
        }
    }

    public void dispatchDetached(@NonNull Fragment fragment, boolean onlyRecursive) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchDetached(fragment, true);
        }
        for (CallbackHolder holder: listeners) {
            if (!onlyRecursive || holder.recursive) {
                holder.callback.onFragmentDetached(fragmentManager, fragment);
            }
        }
    }

    /*
     * Register a FragmentLifecycleCallbacks listener that will be notified
     * when fragment lifecycle events occur.
     */
    public void registerCallback(@NonNull FragmentManager.FragmentLifecycleCallbacks cb, boolean recursive) {
        // Appends, so callbacks run in registration order; registering the same callback twice
        // adds two holders and it is notified twice per event.
        listeners.add(new CallbackHolder(cb, recursive));
    }

    /*
     * Unregister a FragmentLifecycleCallbacks listener.
     */
    public void unregisterCallback(@NonNull FragmentManager.FragmentLifecycleCallbacks cb) {
        // Removes only the first holder whose callback is the same instance (reference comparison,
        // not equals) and then stops, so a callback registered twice needs two calls; an unknown
        // callback changes nothing.
        synchronized (listeners) {
            // The size is read once, and the loop breaks right after its single removal, so
            // shifted indexes are never read.
            final int N = listeners.size();
            for (int i = 0; i < N; i++) {
                if (listeners.get(i).callback == cb) {
                    listeners.remove(i);
                    break;
                }
            }
        }
    }

    //定义了一个静态内部类  CallbackHolder
    public static final class CallbackHolder {

        @NonNull
        public final FragmentManager.FragmentLifecycleCallbacks callback;
        /**
         * When true, the callback also gets events forwarded from descendant managers'
         * dispatchers; when false, it gets only this manager's own events.
         */
        public final boolean recursive;

        public CallbackHolder(@NonNull FragmentManager.FragmentLifecycleCallbacks callback,
                       boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }
}
