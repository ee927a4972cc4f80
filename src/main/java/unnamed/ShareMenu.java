/*
 * Popup menu for a goods row with three actions numbered 1 share, 2 change price and 3 shelf
 * on/off. setup and bind must both run before show, because show reads config.context and the
 * goods. show builds a vertical list in a plain Dialog and places it at the top-end edge, at the
 * anchor's height on screen. Each item closes the dialog and then reports the goods and its number
 * to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

/**
 * A retail goods row's "more" menu, shown by the anchor: share (1), change the price (2) and the
 * goods' shelf action (3). A pick closes the menu and goes to the listener.
 */
public class ShareMenu implements DialogRenderer {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(GGoodsVO goods, int which);
    }

    public OnMenuItemClickListener listener;
    public DialogConfig config;
    public Dialog dialog;
    public View anchor;
    /**
     * Pixel offset from the window's end edge, because the gravity is END.
     */
    public int xOffset;
    public GGoodsVO goods;

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setup(View anchor, int xOffset, GGoodsVO goods) {
        this.anchor = anchor;
        this.xOffset = xOffset;
        this.goods = goods;
    }

    @Override
    public void bind(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void show() {
        Context context = config.context;
        dialog = new Dialog(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        addItem(menu, context.getString(R.string.ecgoods_goods_item_share), 1);
        addItem(menu, context.getString(R.string.ecgoods_retail_change_price), 2);
        // getNeedPutAway() == 0 fills in "上"; any other value fills in "下".
        addItem(menu, context.getString(R.string.eccommon_on_lower_shelf, goods.getNeedPutAway() == 0 ? "上" : "下"), 3);
        dialog.setContentView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Positioning is skipped when there is no anchor or no window, and the dialog keeps its
        // default centred place.
        if (dialog.getWindow() != null && anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.END;
            params.x = xOffset;
            // Only the anchor's y is used, so the menu's top lines up with the anchor's top; for
            // example, an anchor at y=600 px puts the menu at y=600.
            params.y = location[1];
            dialog.getWindow().setAttributes(params);
        }
        dialog.show();
    }

    public void addItem(LinearLayout menu, String text, final int which) {
        TextView item = new TextView(menu.getContext());
        // 12 dp of padding on every side, converted to pixels for the screen density.
        int padding = DensityUtils.dp2px(menu.getContext(), 12);
        item.setPadding(padding, padding, padding, padding);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first, even when no listener is set, and only then is the pick
                // reported.
                dialog.dismiss();
                if (listener != null) {
                    listener.onMenuItemClick(goods, which);
                }
            }
        });
        menu.addView(item);
    }
}
