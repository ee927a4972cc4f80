/*
 * Maps a position within an ItemSource to an int result.
 */
package unnamed;

public interface ItemResolver {

    int resolve(ItemSource source,int position);
}
