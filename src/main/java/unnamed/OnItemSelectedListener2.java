package unnamed;

import android.view.View;

/**
 * A picked item of a DialogConfig list (its text and index), under the name the base samples
 * implement; the list tells it as onItemAction.
 */
public interface OnItemSelectedListener2 extends OnItemActionListener {
    void onItemSelected(View view, String content, int index_or_keycode);

    @Override
    default void onItemAction(View view, String data, int position) {
        onItemSelected(view, data, position);
    }
}
