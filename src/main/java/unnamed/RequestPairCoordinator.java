package unnamed;

import android.support.annotation.Nullable;

/**
 * A {@link Request2} that delegates to a pair of other requests and avoids starting the second
 * one unless the first one fails.
 */
public final class RequestPairCoordinator implements RequestParent, Request2 {

  @Nullable
  public final RequestParent parent;
  public Request2 first;
  public Request2 second;

  /**
   * Constructor for a RequestPairCoordinator.
   *
   * @param parent A parent coordinator.
   */
  public RequestPairCoordinator(@Nullable RequestParent parent) {
    this.parent = parent;
  }

  /**
   * Sets the backing requests.
   * @param first the first request
   * @param second the second request
   */
  public void setRequests(Request2 first, Request2 second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean isEquivalentTo(Request2 o) {
    if (o instanceof RequestPairCoordinator) {
      RequestPairCoordinator other = (RequestPairCoordinator) o;
      // Equivalent only to another coordinator whose first and second requests are each
      // equivalent. Both pairs must be set first.
      return first.isEquivalentTo(other.first) && second.isEquivalentTo(other.second);
    }
    return false;
  }

  @Override
  public void begin() {
    // Only the first request is started here. The second starts from onRequestFailed.
    if (!first.isRunning()) {
      first.begin();
    }
  }

  @Override
  public void clear() {
    // The first request is always cleared. The second is cleared only while it runs.
    first.clear();
    if (second.isRunning()) {
      second.clear();
    }
  }

  @Override
  public boolean isRunning() {
    // Once the first request has failed, status queries report the second request's state.
    return first.isFailed() ? second.isRunning() : first.isRunning();
  }

  @Override
  public boolean isCancelled() {
    return first.isFailed() ? second.isCancelled() : first.isCancelled();
  }

  @Override
  public boolean isFailed() {
    // The pair counts as failed only when both requests failed.
    return first.isFailed() && second.isFailed();
  }

  @Override
  public boolean isResourceSet() {
    return first.isFailed() ? second.isResourceSet() : first.isResourceSet();
  }

  @Override
  public boolean isComplete() {
    return first.isFailed() ? second.isComplete() : first.isComplete();
  }

  @Override
  public void recycle() {
    first.recycle();
    second.recycle();
  }

  @Override
  public boolean canSetImage(Request2 o) {
    return parentCanSetImage() && matchesRequest(o);
  }

  @Override
  public boolean canNotifyStatusChanged(Request2 o) {
    return parentCanNotifyStatusChanged() && matchesRequest(o);
  }

  @Override
  public boolean canNotifyCleared(Request2 o) {
    return parentCanNotifyCleared() && matchesRequest(o);
  }

  @Override
  public boolean isAnyResourceSet() {
    // True if the parent already has a resource set or this pair is complete.
    return parentHasReadyRequest() || isComplete();
  }

  @Override
  public void onRequestFailed(Request2 o) {
    // Any request other than the second one starts the second request
    if (!o.equals(second)) {
      if (!second.isRunning()) {
        second.begin();
      }
      return;
    }
    if (parent != null) {
      // A failure of the second request is passed up as a failure of the pair.
      parent.onRequestFailed(this);
    }

  }

  public final boolean matchesRequest(Request2 request) {
    // The second request may act only after the first has failed.
    return request.equals(first) || (first.isFailed() && request.equals(second));
  }

  public final boolean parentCanNotifyCleared() {
    return parent == null || parent.canNotifyCleared(this);
  }

  public final boolean parentHasReadyRequest() {
    return parent != null && parent.isAnyResourceSet();
  }

  public final boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @Override
  public void onRequestSucceeded(Request2 o) {
    // Success of either request is reported to the parent as success of the pair.
    if (parent != null) {
      parent.onRequestSucceeded(this);
    }
  }
}
