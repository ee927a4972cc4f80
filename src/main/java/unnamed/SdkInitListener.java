/*
 * Callback receiving a non-null Context and ShadowView when init is invoked.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface SdkInitListener {

  void init(@NonNull Context context, @NonNull ShadowView shadowView);
}
