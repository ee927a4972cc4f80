/*
 * Callback for a refresh state change on a ShadowView, given both the old and the new
 * RefreshState, restricted to the library group.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.wellatra.saas.refresher.constant.RefreshState;

public interface OnRefreshStateListener {
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  void onStateChanged(@NonNull ShadowView s, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
