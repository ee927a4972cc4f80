/*
 * Stores today's date as yyyy-MM-dd under the checkup-dialog-shown preference key.
 */
package unnamed;

import com.wellatra.base.utils.DateUtils;

public class CheckupDialogPrefs {

    public static void markCheckupDialogShown() {
        SharedPrefs.putString("key_checkup_update_dialog_show", DateUtils.formatNow("yyyy-MM-dd"));
    }
}
