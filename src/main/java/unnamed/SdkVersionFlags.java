/*
 * Exposes a flag, computed once when the interface initializes, that is true on API level O_MR1 or
 * later.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SdkVersionFlags {

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  boolean IS_O_MR1_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
