/*
 * resolveString is restricted to its library group and never returns: throw null raises a
 * NullPointerException on every call.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class RestrictedStub {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final String resolveString(String rawCode) {
        throw null;
    }
}
