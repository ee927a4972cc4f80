/*
 * Receives paged-list events: range changes, loaded pages with status and total, and added items.
 */
package unnamed;

import java.util.List;

public interface PageDataView<T> {
    void onRangeChanged(int start, int length);

    void onDataLoaded(int statusCode, String message, List<T> list, int total);

    void onItemsAdded(List<T> list);

    void onItemAdded(T item);
}
