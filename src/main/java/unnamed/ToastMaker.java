package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds a toast for the caller to show.
 */
public class ToastMaker {

    public static Toast show(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
