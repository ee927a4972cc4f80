/*
 * Builds its whole layout in code in the constructor: a vertical, horizontally centered column
 * with the phone number label above a call text. Tapping the call text dismisses the dialog before
 * running the listener, if one was given.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The complaints hotline dialog: the number and a call button, which runs the caller's action and
 * closes the dialog.
 */
public class HotlineDialog extends Dialog {

    public interface OnCallListener {
        void onCall();
    }

    public HotlineDialog(Context context, int themeResId, String phone, OnCallListener listener) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16dp converted to pixels and truncated: density 2.0 gives 32 and density 1.5 gives 24.
        // It pads the column and the gap under the number.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView number = new TextView(context);
        number.setText("投诉电话：" + phone);
        number.setPadding(0, 0, 0, pad);
        TextView call = new TextView(context);
        call.setText("呼叫");
        call.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCall();
            }
        });
        layout.addView(number);
        layout.addView(call);
        setContentView(layout);
    }
}
