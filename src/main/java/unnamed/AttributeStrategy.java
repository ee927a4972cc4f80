/*
 * Pools bitmaps by their width, height and config. Both put and get turn those three values into a
 * Key taken from KeyPool, and use it to index a GroupedMap. A lookup therefore matches on Key
 * equality, which compares all three fields. removeLast is delegated to the map. Keys are
 * recycled: execute hands a key back to the pool it came from. format builds the label used by
 * describe, keyOf, Key.toString and toString.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.VisibleForTesting;
import com.bumptech.glide.util.Util;

/**
 * 缓存策略
 */
public class AttributeStrategy implements PoolStrategy {

  public final KeyPool pool = new KeyPool();

  public final GroupedMap<Key, Bitmap> keyPool = new GroupedMap<Key, Bitmap>();

  public static String describe(Bitmap bitmap) {
    return format(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  @Override
  public void put(Bitmap bitmap) {
    Key key = pool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    keyPool.put(key, bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    // A pooled key is filled with the requested values. The map finds the group by equals and
    // hashCode, not by object identity, so a recycled key still matches.
    Key key = pool.get(width, height, config);
    return keyPool.get(key);
  }

  @Override
  public Bitmap removeLast() {
    return keyPool.removeLast();
  }

  @Override
  public String keyOf(int width, int height, Bitmap.Config config) {
    return format(width, height, config);
  }

  @Override
  public String describeBitmap(Bitmap bitmap) {
    return describe(bitmap);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public String toString() {
    return "AttributeStrategy:\n  " + keyPool;
  }

  public static String format(int width, int height, Bitmap.Config config) {
    // For example, format(100, 50, ARGB_8888) returns "[100x50], ARGB_8888".
    return "[" + width + "x" + height + "], " + config;
  }

  @VisibleForTesting
  public static class KeyPool extends KeyPoolBase<Key> {

    public Key get(int width, int height, Bitmap.Config config) {
      // obtain either reuses a key that was offered back or creates one through create. set then
      // overwrites any old values.
      Key result = obtain();
      result.set(width, height, config);
      return result;
    }

    @Override
    public Key create() {
      return new Key(this);
    }
  }

  @VisibleForTesting
  public static class Key implements Recyclable {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public Key(KeyPool pool) {
      this.pool = pool;
    }

    public void set(int width, int height, Bitmap.Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof Key) {
        Key other = (Key) o;
        // Bitmap.Config is an enum, so == compares constants correctly. Two null configs are
        // equal.
        return width == other.width && height == other.height && config == other.config;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: width 2, height 3, null config gives (2*31+3)*31+0 = 2015.
      int result = width;
      result = 31 * result + height;
      result = 31 * result + (config != null ? config.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return format(width, height, config);
    }

    @Override
    public void execute() {
      // Returns this key to its own KeyPool, so a later obtain can reuse it.
      pool.offer(this);
    }
  }
}
