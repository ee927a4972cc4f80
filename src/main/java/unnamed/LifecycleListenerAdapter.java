package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * A {@link LifecycleListener} that prepares the target on start and does nothing on stop.
 */
public class LifecycleListenerAdapter implements LifecycleListener {
  /**
   * Prepares the target.
   *
   * @param target The target to prepare
   */
  @Override
  public void onStart(@NonNull PlaybackController target) {
    target.prepare();
  }

  /**
   * Stop does nothing, so the target stays prepared.
   */
  @Override
  public void onStop(@NonNull PlaybackController target) {}
}
