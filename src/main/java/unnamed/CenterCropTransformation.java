package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public class CenterCropTransformation extends qk {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(jg.a);

    @Override
    public Bitmap a(@NonNull ki pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return fl.a(pool, toTransform, outWidth, outHeight);
    }

    /**
     * All instances compare equal and share one constant hash, so any two are interchangeable. The
     * ID_BYTES fed to the digest must stay unchanged, or the digest changes.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
