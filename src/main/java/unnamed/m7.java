package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.view.MenuItem;

/**
 * Both callbacks take a non-null menu together with a non-null menu item.
 */
@RestrictTo
public interface m7 {
    void a(@NonNull r5 menu, @NonNull MenuItem menuItem);

    void b(@NonNull r5 menu, @NonNull MenuItem menuItem);
}
