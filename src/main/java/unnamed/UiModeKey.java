/*
 * Glide cache key that combines the key from AppVersionSignature.getSignature with the night bits
 * of the current ui mode, so night and day themes get separate cache entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/** Cache key that combines the app version signature with the night mode bits of the ui mode. */
public final class UiModeKey implements Key {
  public final int uiMode;
  public final Key key;

  public UiModeKey(int uiMode, Key key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  @NonNull
  public static Key obtain(@NonNull Context context) {
    Key appVersionSignature = AppVersionSignature.getSignature(context);

    int uiMode = context.getResources().getConfiguration().uiMode;
    // Masking keeps only the night bits, so changes to other ui mode bits still produce an equal
    // key.
    uiMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;

    return new UiModeKey(uiMode, appVersionSignature);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // The inner key goes into the digest first, then uiMode as four big-endian bytes; equals and
    // hashCode use the same two fields.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && key.equals(other.key);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, uiMode);
  }
}
