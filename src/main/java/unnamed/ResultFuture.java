package unnamed;

import java.util.concurrent.Future;

/**
 * A {@link Future} that is also an {@link ImageTarget}.
 */
public interface ResultFuture<R> extends Future<R>, ImageTarget<R> {
}
