/*
 * Receives edit dialog clicks; confirm also gets the trimmed input text.
 */
package com.wellatra.base.common.dialog;

import android.view.View;

public interface DialogEditClickListener {
    void onEnterClick(View view, String content);
    void onCancelClick(View view);
}
