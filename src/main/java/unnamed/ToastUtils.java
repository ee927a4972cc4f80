/*
 * Toast helpers that show either plain system toasts or a custom toast built by inflating
 * toast_content, whose text view gets a translucent background and a chosen gravity.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.wellatra.common.R;

public class ToastUtils {
    public static void showToast(Context context, CharSequence text) {
        // The literal 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(context, text, 0).show();
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static void showToast(Context context, CharSequence msg, int duration, int position) {
        Toast toast = new Toast(context);
        // position is a Gravity constant such as CENTER, and both offsets are 0.
        toast.setGravity(position, 0, 0);

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.toast_content, null);

        TextView textView = (TextView) view.findViewById(R.id.content_tip_id);

        // Alpha runs from 0 to 255, so 210 leaves the background about 82% opaque.
        textView.getBackground().setAlpha(210);

        textView.setText(msg);
        toast.setView(view);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showMessageToast(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showMessageResToast(Context context, int msgId) {
        // Only this variant checks for null, because it needs the context to resolve msgId before
        // anything is shown.
        if (context == null) {
            return;
        }
        String msg = context.getResources().getString(msgId);
        showToast(context, msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
