/*
 * Callback receiving one pair of int values: a key and value.
 */
package unnamed;

public interface IntPairListener {
  void onPair(int key, int value);
}
