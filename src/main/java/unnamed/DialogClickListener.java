/*
 * One callback that receives the View clicked in a dialog.
 */
package unnamed;

import android.view.View;

public interface DialogClickListener {
    void onClick(View view);
}
