package unnamed;

/**
 * A source of items of type T, one page of which PageableSource hands out by number.
 */
public interface PageSource<T> {
}
