/*
 * A full-width dialog at the bottom of the screen whose NumberPicker offers 1 to maxNumber.
 * Confirm closes the dialog and passes the picked value to the listener; cancel only closes it.
 * The maximum can be set before or after onCreate. Before, it is only stored and applied when the
 * picker is built; after, it is also pushed to the live picker.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;

/**
 * A bottom dialog to pick a count from 1 to the maximum; confirming reports the count.
 */
public class NumberPickerDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(int count);
    }

    public OnConfirmListener listener;
    public NumberPicker picker;
    /**
     * Kept at 1 or more so the picker's range is never empty.
     */
    public int maxNumber = 1;

    public NumberPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setMaxNumber(Integer max) {
        // A null or lower value is raised to 1, so 0 or -5 become 1 and the range is at least 1 to
        // 1.
        maxNumber = Math.max(1, max == null ? 1 : max);
        if (picker != null) {
            // picker is null until onCreate runs, so an earlier call only stores the value.
            picker.setMaxValue(maxNumber);
        }
    }

    public void setMaxNum(long max) {
        // Values above Integer.MAX_VALUE are capped before the int cast; for example 3000000000
        // becomes 2147483647.
        setMaxNumber((int) Math.min(Integer.MAX_VALUE, max));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_dialog_number_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The picker is looked up only here, and onCreate then applies whatever maxNumber was
        // stored.
        picker = findViewById(R.id.npCount);
        picker.setMinValue(1);
        picker.setMaxValue(maxNumber);
        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm(picker.getValue());
            }
        });
    }
}
