/*
 * Dialog renderer for a bottom share sheet made of one horizontal row of equal-width targets. bind
 * stores the DialogConfig, and show creates the Dialog and the row, so show must run before
 * setShareItems. setShareItems rebuilds the row from a list. A tapped target sends its view, text
 * and list index to config.onItemActionListener, which is read at tap time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.widget.dialog.vo.ShareVO;

import java.util.List;

/**
 * The bottom share sheet: one row of share targets (icon and text); a click hands the target's
 * text and index to the dialog config's item listener.
 */
public class ShareSheetView implements DialogRenderer {
    public DialogConfig config;
    public Dialog dialog;
    public LinearLayout row;

    @Override
    public void bind(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void show() {
        Context context = config.context;
        dialog = new Dialog(context);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        dialog.setContentView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // An animationStyle of 0 means none was set, and the window keeps its default
            // animation.
            if (config.animationStyle != 0) {
                dialog.getWindow().setWindowAnimations(config.animationStyle);
            }
        }
        dialog.show();
    }

    public void setShareItems(List<ShareVO> items) {
        // Clearing first means a repeated call replaces the targets instead of adding to them.
        row.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final ShareVO item = items.get(i);
            // The reported index is the item's place in the list, not any value carried by the
            // ShareVO.
            final int index = i;
            TextView target = new TextView(row.getContext());
            target.setGravity(Gravity.CENTER);
            target.setText(item.getText());
            // The icon is drawn above the text as the top compound drawable.
            target.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.onItemActionListener != null) {
                        config.onItemActionListener.onItemAction(v, item.getText(), index);
                    }
                }
            });
            // A width of 0 with weight 1 splits the row evenly; for example, four targets each get
            // a quarter of its width.
            row.addView(target, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void dismiss() {
        // Does nothing if show has not yet created the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
