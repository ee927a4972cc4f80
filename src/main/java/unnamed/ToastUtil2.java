package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown with the application context, so that a finishing page does not hold them.
 */
public class ToastUtil2 {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
