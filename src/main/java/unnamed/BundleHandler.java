package unnamed;

import android.os.Bundle;

/**
 * Takes the bundles it handles: consume returns whether this handler claimed it; reset forgets
 * what it took.
 */
public interface BundleHandler {
    void reset();

    boolean consume(Bundle bundle);
}
