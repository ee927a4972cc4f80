/*
 * bindView builds the option rows at run time inside ll_dialog_items from the config of
 * BaseDialogView. Each row is a centred TextView filling the width, at least 50 dp tall, and a tap
 * on it dismisses the dialog before its listener runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.widget.dialog.vo.ItemVO;

/**
 * 底部选项列表：config 的 items（或 itemVOs）一行一项，点一项先关闭再回调 onItemActionListener
 * （或 onItemClickListener）；底部是取消。
 */
public class CommonBottomDialogView extends BaseDialogView {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_select_item;
    }

    @Override
    public void bindView(View view) {
        LinearLayout itemsLayout = view.findViewById(R.id.ll_dialog_items);
        if (config.items != null) {
            for (int i = 0; i < config.items.length; i++) {
                final String item = config.items[i];
                // Final copies let each row's listener report its own text and index.
                final int position = i;
                addItem(itemsLayout, item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes even when no listener is set.
                        dismiss();
                        if (config.onItemActionListener != null) {
                            config.onItemActionListener.onItemAction(v, item, position);
                        }
                    }
                });
            }
        } else if (config.itemVOs != null) {
            // Reached only when items is null; if both are set, itemVOs are ignored.
            for (int i = 0; i < config.itemVOs.size(); i++) {
                final ItemVO item = config.itemVOs.get(i);
                final int position = i;
                addItem(itemsLayout, item.name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (config.onItemClickListener != null) {
                            // Each row's listener receives the whole ItemVO, not just its name.
                            config.onItemClickListener.onItemClick(v, item, position);
                        }
                    }
                });
            }
        }
        // Cancel only dismisses; no listener hears of it.
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final TextView addItem(LinearLayout itemsLayout, String text) {
        TextView itemView = new TextView(itemsLayout.getContext());
        itemView.setText(text);
        itemView.setGravity(android.view.Gravity.CENTER);
        // The 50 dp minimum goes through DensityUtils.dp2px because setMinHeight takes pixels.
        itemView.setMinHeight(DensityUtils.dp2px(itemsLayout.getContext(), 50));
        // Full width makes the whole row tappable.
        itemsLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return itemView;
    }
}
