/*
 * Exposes the raw slots of a Trove object hash by index, returning entries of its backing _set
 * array unchanged.
 */
package unnamed;

import com.squareup.haha.trove.TObjectHash;

public final class TroveObjectHashList<E> extends wv<E> {
  public TObjectHash<E> hashSet;

  public TroveObjectHashList(TObjectHash<E> hashSet) {
    super(hashSet);
    this.hashSet = hashSet;
  }

  @Override public final E a(int i) {
    //noinspection unchecked
    return (E) hashSet._set[i];
  }
}
