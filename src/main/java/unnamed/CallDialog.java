/*
 * Builds a full-width dialog anchored to the bottom, with a row reading "呼叫 " plus the number and
 * a cancel row. Both rows dismiss the dialog, and only the call row then invokes the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的拨号确认：“呼叫 号码”与“取消”
 */
public class CallDialog extends Dialog {

    public interface OnCallListener {
        void onCall();
    }

    /**
     * The listener is used without a null check, so it must be non-null. The phone is concatenated
     * as is, so a null phone shows as "呼叫 null".
     */
    public CallDialog(Context context, int themeResId, String phone, final OnCallListener listener) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView callView = new TextView(context);
        callView.setText("呼叫 " + phone);
        callView.setGravity(Gravity.CENTER);
        callView.setPadding(0, 40, 0, 40);
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onCall runs.
                dismiss();
                listener.onCall();
            }
        });
        TextView cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(0, 40, 0, 40);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(callView);
        layout.addView(cancelView);
        setContentView(layout);
        // getWindow may return null, so gravity and size are applied only when a window exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
