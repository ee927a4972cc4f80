package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap for a background: scales it down by scale, box-blurs it with the given radius
 * (in pixels of the small copy) and returns the small blurred copy.
 */
public class BlurUtils {

    public static Bitmap blur(Context context, Bitmap source, int radius, float scale) {
        if (source == null) {
            return null;
        }
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.max(1, Math.min(radius, Math.max(w, h)));
        int[] out = new int[w * h];
        boxBlur(pixels, out, w, h, r);
        boxBlur(transpose(out, w, h), pixels, h, w, r);
        return Bitmap.createBitmap(transpose(pixels, h, w), w, h, Bitmap.Config.ARGB_8888);
    }

    /** Blurs each row of in (w x h) into out with a window of 2r+1 pixels. */
    static void boxBlur(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) {
                    int p = in[y * w + k];
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[y * w + x] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }

    static int[] transpose(int[] in, int w, int h) {
        int[] t = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                t[x * h + y] = in[y * w + x];
            }
        }
        return t;
    }
}
