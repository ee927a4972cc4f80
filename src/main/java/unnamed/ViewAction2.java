/*
 * Single-method callback that performs some action on a given View.
 */
package unnamed;

import android.view.View;

public interface ViewAction2 {

    void apply(View view);
}
