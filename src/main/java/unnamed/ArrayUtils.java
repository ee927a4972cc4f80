/*
 * Array helpers: a shared empty Object array, a varargs null check that reports the index of the
 * first null, and a copy and allocation that keep the source array's runtime component type.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils {
  public static final Object[] EMPTY_OBJECTS = new Object[0];

  public static Object[] requireNoNulls(Object... array) {
    for (int i = 0, length = array.length; i < length; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return array;
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] copyOf(T[] original, int newLength) {
    T[] array = newArray(original, newLength);
    // Only the shorter of the two lengths is copied, so growing the array leaves trailing nulls
    // and shrinking it drops the tail.
    System.arraycopy(original, 0, array, 0, Math.min(original.length, newLength));
    return array;
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] newArray(T[] original, int newLength) {
    return (T[]) Array.newInstance(original.getClass().getComponentType(), newLength);
  }
}
