package unnamed;

/**
 * @param <R> The type of value that is checked.
 */
public interface Decoder<R> {
  interface Options { }

  /**
   * Whether this decoder handles the value with these options.
   */
  boolean handles(R resource, Options options);
}
