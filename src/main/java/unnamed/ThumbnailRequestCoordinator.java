/*
 * Coordinates a full request and a fallback thumbnail request under one lock, appearing to callers
 * as a single Request and acting as RequestCoordinator for both. begin starts only the full
 * request; the thumbnail request is started from onRequestFailed once the full request fails.
 * fullState and thumbState change under the lock and drive the status queries, while outcomes pass
 * up to the optional parent. setRequests must be called before any method that touches the two
 * requests.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.Request;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
  /**
   * Every state read or change below synchronizes on this caller-supplied object.
   */
  public final Object lock;
  @Nullable public final RequestCoordinator parent;

  /**
   * Volatile, so isEquivalentTo, which reads these without the lock, sees the values stored by
   * setRequests.
   */
  public volatile Request fullRequest;
  public volatile Request thumbRequest;

  @GuardedBy("lock")
  public RequestState fullState = RequestState.CLEARED;

  @GuardedBy("lock")
  public RequestState thumbState = RequestState.CLEARED;

  public ThumbnailRequestCoordinator(Object lock, @Nullable RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  public void setRequests(Request full, Request thumb) {
    this.fullRequest = full;
    this.thumbRequest = thumb;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      // A repeated begin while already running is ignored, and the thumbnail is not started here.
      if (fullState != RequestState.RUNNING) {
        fullState = RequestState.RUNNING;
        fullRequest.begin();
      }
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      fullState = RequestState.CLEARED;
      fullRequest.clear();
      // The thumbnail is cleared only if it has left CLEARED, which in this class happens only
      // after it was started on a full failure.
      if (thumbState != RequestState.CLEARED) {
        thumbState = RequestState.CLEARED;
        thumbRequest.clear();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      if (fullState == RequestState.RUNNING) {
        fullState = RequestState.PAUSED;
        fullRequest.pause();
      }
      if (thumbState == RequestState.RUNNING) {
        thumbState = RequestState.PAUSED;
        thumbRequest.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return fullState == RequestState.RUNNING || thumbState == RequestState.RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      // A success from either request counts, so a thumbnail that succeeded after the full request
      // failed still reports complete.
      return fullState == RequestState.SUCCESS || thumbState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return fullState == RequestState.CLEARED && thumbState == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    if (other instanceof ThumbnailRequestCoordinator) {
      ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
      return fullRequest.isEquivalentTo(that.fullRequest)
          && thumbRequest.isEquivalentTo(that.thumbRequest);
    } else {
      return false;
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return fullRequest.isAnyResourceSet() || thumbRequest.isAnyResourceSet();
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      // Requests are matched by equals; one matching neither leaves both states unchanged, yet is
      // still reported to the parent as a success of this coordinator.
      if (request.equals(fullRequest)) {
        fullState = RequestState.SUCCESS;
      } else if (request.equals(thumbRequest)) {
        thumbState = RequestState.SUCCESS;
      }
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // Any request other than the thumbnail is treated as the full one; its failure is not passed
      // to the parent, and the thumbnail is started as the fallback instead.
      if (!request.equals(thumbRequest)) {
        fullState = RequestState.FAILED;
        // The full request failed: start the thumbnail request if it is not running yet.
        if (thumbState != RequestState.RUNNING) {
          thumbState = RequestState.RUNNING;
          thumbRequest.begin();
        }
        return;
      }
      // Only a thumbnail failure is reported upward.
      thumbState = RequestState.FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      // Follows parent links to the topmost coordinator; with no parent this object is the root.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public boolean c(Request request) {
    synchronized (lock) {
      return parentCanSetImage() && isValidRequest(request);
    }
  }

  @Override
  public boolean e(Request request) {
    synchronized (lock) {
      return parentCanNotifyStatusChanged() && isValidRequest(request);
    }
  }

  @Override
  public boolean j(Request request) {
    synchronized (lock) {
      return parentCanNotifyCleared() && isValidRequest(request);
    }
  }

  @GuardedBy("lock")
  public final boolean isValidRequest(Request request) {
    // The full request is always valid; the thumbnail becomes valid only once the full request is
    // FAILED, so before that these checks return false for it.
    return request.equals(fullRequest)
            || (fullState == RequestState.FAILED && request.equals(thumbRequest));
  }

  @GuardedBy("lock")
  public final boolean parentCanSetImage() {
    // With no parent there is no outside restriction.
    return parent == null || parent.c(this);
  }

  @GuardedBy("lock")
  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.e(this);
  }

  @GuardedBy("lock")
  public final boolean parentCanNotifyCleared() {
    return parent == null || parent.j(this);
  }
}
