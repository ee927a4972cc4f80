package unnamed;

import android.support.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

/**
 * An empty key that adds nothing to a digest.
 */
public final class EmptySignature implements Key {
  /**
   * Stateless singleton. It writes no bytes to the digest, so it adds nothing to a combined key.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
