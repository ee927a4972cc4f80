package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;

/**
 * The delivery pages' pickers (cycle package, delivery time): the bottom list of the config's
 * items, with the current choice (the config's maxWidth, as the pages pass it) marked.
 */
public class PickerDataAdapter extends CommonBottomDialogView {

    @Override
    public void bindView(View view) {
        super.bindView(view);
        LinearLayout itemsLayout = view.findViewById(R.id.ll_dialog_items);
        if (config.maxWidth >= 0 && config.maxWidth < itemsLayout.getChildCount()) {
            ((TextView) itemsLayout.getChildAt(config.maxWidth)).setTextColor(Color.parseColor("#2589FF"));
        }
    }
}
