/*
 * Receives the common dialog's confirm and cancel clicks with the clicked view.
 */
package com.wellatra.base.common.dialog;

import android.view.View;

public interface DialogClickListener {
    void onEnterClick(View view);

    void onCancelClick(View view);
}
