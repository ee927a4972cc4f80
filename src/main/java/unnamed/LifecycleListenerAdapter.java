package unnamed;

import androidx.annotation.NonNull;

/**
 * A lifecycle that prepares the target on start and does nothing on stop.
 */
public class LifecycleListenerAdapter {
  /**
   * Prepares the target.
   *
   * @param target The target to prepare
   */
  public void onStart(@NonNull PlaybackController target) {
    target.prepare();
  }

  /**
   * Stop does nothing, so the target stays prepared.
   */
  public void onStop(@NonNull PlaybackController target) {}
}
