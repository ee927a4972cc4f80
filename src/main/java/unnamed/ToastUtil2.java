package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A short message on screen: the platform's toast.
 */
public class ToastUtil2 {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
