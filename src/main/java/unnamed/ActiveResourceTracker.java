/*
 * Keeps weak references to resources that are in use, keyed by Key, so getActive can find a live
 * one again. Every ResourceRef is registered on one ReferenceQueue, which ensureQueue creates on
 * first use along with a background thread. When the garbage collector enqueues a ref, cleanupLoop
 * posts it to the main-thread handler, which runs cleanupRef. cleanupRef drops the map entry. If
 * the ref kept a cacheable Resource, it wraps that Resource in a new ResourceWrapper and passes it
 * to listener.onResourceReleased, so setListener must be called before any cacheable ref can be
 * collected.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class ActiveResourceTracker {
  /**
   * Runs on the main looper. A message whose what is MSG_CLEAN_REF carries a ResourceRef in obj
   * and is consumed here; any other what returns false and is left unhandled.
   */
  public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (msg.what == MSG_CLEAN_REF) {
        cleanupRef((ResourceRef) msg.obj);
        return true;
      }
      return false;
    }
  });

  @VisibleForTesting
  public final Map<Key, ResourceRef> activeResources = new HashMap<>();
  /**
   * Tracker-wide switch: a ref keeps its Resource strongly only when both this flag and the
   * wrapper's own isCacheable are true.
   */
  public final boolean isCacheable;

  public ResourceWrapper.ResourceListener listener;
  @Nullable
  public ReferenceQueue<ResourceWrapper<?>> queue;
  @Nullable
  public Thread cleanupThread;
  @Nullable
  public volatile CleanupListener cleanupListener;
  /**
   * Volatile because the cleanup thread reads it. The loop checks it only between blocking
   * removes, so setting it takes effect once the next ref arrives or the wait is interrupted.
   */
  public volatile boolean shutdown;
  private static final int MSG_CLEAN_REF = 1;

  public ActiveResourceTracker(boolean isCacheable) {
    this.isCacheable = isCacheable;
  }

  public void setListener(ResourceWrapper.ResourceListener listener) {
    this.listener = listener;
  }

  @Nullable
  public ResourceWrapper<?> getActive(Key key) {
    ResourceRef result = activeResources.get(key);
    if (result == null) {
      return null;
    }

    // The entry can outlive its referent: if the wrapper was already collected but not yet
    // processed, cleanupRef runs here at once. It removes the entry and may report the Resource as
    // released, and null is returned.
    ResourceWrapper<?> active = result.get();
    if (active == null) {
      cleanupRef(result);
    }

    return active;
  }

  // 加入内存
  public void activate(Key key, ResourceWrapper<?> resource) {
    // The queue is created lazily here, so the cleanup thread starts with the first activation.
    ResourceRef toPut = new ResourceRef(key, resource, ensureQueue(), isCacheable);
    ResourceRef removed = activeResources.put(key, toPut);
    // A displaced ref for the same key is released: its Resource is dropped, so it will not later
    // be handed to the listener.
    if (removed != null) {
      removed.release();
    }
  }

  public final ReferenceQueue<ResourceWrapper<?>> ensureQueue() {
    if (queue == null) {
      queue = new ReferenceQueue<>();
      cleanupThread = new Thread(new Runnable() {
        @Override
        public void run() {
          // Background priority keeps the blocking cleanup loop from competing with the UI thread.
          Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
          cleanupLoop();
        }
      }, "glide-active-resources");
      cleanupThread.start();
    }
    return queue;
  }

  public void deactivate(Key key) {
    ResourceRef removed = activeResources.remove(key);
    if (removed != null) {
      removed.release();
    }
  }

  public void cleanupRef(@NonNull ResourceRef ref) {
    Util.assertMainThread();
    // The entry is removed by key whether the ref came from the queue or from getActive.
    activeResources.remove(ref.key);

    // Nothing is reported when the wrapper was not cacheable or the ref was released, because
    // release set resource to null.
    if (!ref.isCacheable || ref.resource == null) {
      return;
    }
    // The original wrapper is gone, so a new one is built around the retained Resource and given
    // the same key and listener before it is reported.
    ResourceWrapper<?> collected = new ResourceWrapper<>(ref.resource, true, false);
    collected.setResourceListener(ref.key, listener);
    listener.onResourceReleased(ref.key, collected);
  }

  public void cleanupLoop() {
    while (!shutdown) {
      try {
        // Blocks until the collector enqueues a ref; the cast holds because every ref placed on
        // this queue is a ResourceRef.
        ResourceRef ref = (ResourceRef) queue.remove();
        // Handled on the main thread.
        handler.obtainMessage(MSG_CLEAN_REF, ref).sendToTarget();

        // 通知监听
        CleanupListener current = cleanupListener;
        if (current != null) {
          current.onCleanup();
        }
      } catch (InterruptedException e) {
        // Restores the interrupt flag; the loop then rechecks shutdown and exits if it is set.
        Thread.currentThread().interrupt();
      }
    }
  }

  @VisibleForTesting
  public interface CleanupListener {
    void onCleanup();
  }

  @VisibleForTesting
  // 弱引用一个中间资源
  public static final class ResourceRef extends WeakReference<ResourceWrapper<?>> {
    public final Key key;
    public final boolean isCacheable;

    @Nullable
    public Resource<?> resource;

    public ResourceRef(@NonNull Key key, @NonNull ResourceWrapper<?> referent,
                       @NonNull ReferenceQueue<? super ResourceWrapper<?>> queue, boolean isCacheable) {
      super(referent, queue);
      final Resource<?> reffingResource;
      this.key = Preconditions.checkNotNull(key);
      // Keeps the Resource only when both the wrapper and the tracker are cacheable. In that case
      // checkNotNull throws if the wrapper has no Resource.
      if (referent.isCacheable() && isCacheable) {
        reffingResource = Preconditions.checkNotNull(referent.getResource());
      } else {
        reffingResource = null;
      }
      resource = reffingResource;
      // Stores only the wrapper's flag; cleanupRef still skips tracker-level non-cacheable refs
      // because their resource is null.
      this.isCacheable = referent.isCacheable();
    }

    public void release() {
      // Clearing also drops the referent. The ref then holds nothing and gives no Resource to
      // cleanupRef.
      resource = null;
      clear();
    }
  }
}
