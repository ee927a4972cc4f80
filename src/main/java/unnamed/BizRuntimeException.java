/*
 * Unchecked exception that carries only a message, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class BizRuntimeException extends RuntimeException {
    public BizRuntimeException(@Nullable String message) {
        super(message);
    }
}
