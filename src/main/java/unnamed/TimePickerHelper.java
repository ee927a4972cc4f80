package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.Date;

/**
 * The create screen's pickers and dialogs: the start time of an advance live (on
 * DateTimePickerDialog), the clarity dialog (SettingDialogFragment, type 2) and the cover tips.
 */
public class TimePickerHelper {

    public interface DateSelectListener {
        /** The picked time, or null when it is earlier than now. */
        void onDateSelected(Date date);
    }

    public final Activity activity;
    public final long storeId;
    public DateTimePickerDialog datePicker;
    public SettingDialogFragment settingDialog;
    public AlertDialog tipsDialog;

    public TimePickerHelper(Activity activity, long storeId) {
        this.activity = activity;
        this.storeId = storeId;
    }

    /** Opens the picker at the given time (now when 0) and hands the picked time back. */
    public void showDatePicker(long time, final DateSelectListener listener) {
        datePicker = DateTimePickerDialog.create(activity);
        datePicker.setup(DateTimePickerDialog.Type.YEAR_MONTH_DAY_HOUR_MINUTE, time > 0 ? time : System.currentTimeMillis(), false);
        datePicker.setCyclic(true);
        datePicker.setListener((pickedTime, pickDate, pickTime) ->
                listener.onDateSelected(pickedTime < System.currentTimeMillis() ? null : new Date(pickedTime)));
        datePicker.showPicker();
    }

    /** The live settings dialog of the given type (2: clarity). */
    public void showDialog(int type, DialogInterface.OnDismissListener dismissListener) {
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
        settingDialog = SettingDialogFragment.newInstance(type, true);
        settingDialog.setOnDismissListener(dismissListener);
        settingDialog.show(activity.getFragmentManager(), "setting");
    }

    /** What the cover and the preview picture or video are for. */
    public void showTips() {
        tipsDialog = new AlertDialog.Builder(activity)
                .setMessage(com.wellatra.livecore.R.string.lc_cover_tips)
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Called with the screen's type tabs, title, camera and beauty buttons when its window gains or
     * loses focus; the first-use guide over them is not in the tree, so nothing is shown.
     */
    public void onWindowFocusChanged(boolean hasFocus, View... anchors) {
    }

    public void release() {
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }
}
