/*
 * Predicate over numeric ids; it returns true when an id passes the filter.
 */
package unnamed;

public interface IdFilter {
    boolean matchesId(long id);
}
