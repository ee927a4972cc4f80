/*
 * PageSource that can also hand out the non-null source for a given page number.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PageableSource<T> extends PageSource<T> {
    @NotNull
    PageSource<T> getPage(int page);
}
