/*
 * Callback pair for a dialog's confirm and cancel buttons, each receiving the clicked view.
 */
package unnamed;

import android.view.View;

public interface DialogClickListener2 {
    void onEnterClick(View view);

    void onCancelClick(View view);
}
