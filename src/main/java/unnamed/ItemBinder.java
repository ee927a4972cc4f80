/*
 * Binds one item at a given position into a BaseViewHolder2 subtype.
 */
package unnamed;

public interface ItemBinder<T, VH extends BaseViewHolder2> {

    void bind(T item, int position, VH holder);

}
