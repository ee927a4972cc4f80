package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * What the components cell layouts' expressions bind, shared by their bindings: a text (gone when
 * empty) with its colour, an icon (gone without a drawable), a flag's visibility.
 */
final class CellItemBinder {
    private CellItemBinder() {
    }

    static void text(TextView view, CharSequence text, Integer color) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (color != null) {
            view.setTextColor(color);
        }
    }

    static void icon(ImageView view, Drawable drawable) {
        if (view == null) {
            return;
        }
        view.setImageDrawable(drawable);
        view.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    static void shown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
