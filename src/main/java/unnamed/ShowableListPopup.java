/*
 * Minimal contract for a popup that can be shown, dismissed and queried for its list view.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.widget.ListView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ShowableListPopup {
   boolean isShowing();

   void show();

   ListView getListView();

   void dismiss();
}
