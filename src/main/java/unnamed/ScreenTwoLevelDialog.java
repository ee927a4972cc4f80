/*
 * Shows a bottom dialog listing the level-two conditions of one level-one condition. setData and
 * bind must both run before show, which reads the condition's title and list and the config's
 * context and animation. Each row is inflated from a layout and marked selected when its id equals
 * the condition's selected level-two id. A tap closes the dialog and then hands that level-two
 * condition to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelVO;

/**
 * The bottom list of a level-one condition's level-two conditions
 * (ecgoods_dialog_goods_filter_two_level); the one chosen before is marked, a tap hands one to the
 * listener and closes the list.
 */
public class ScreenTwoLevelDialog implements DialogRenderer {

    public interface OnTwoLevelSelectListener {
        void onSelect(ScreenTwoLevelVO screenTwoLevelVO);
    }

    public DialogConfig config;
    public Dialog dialog;
    public ScreenOneLevelVO levelOne;
    public OnTwoLevelSelectListener listener;

    public void setOnTwoLevelSelectListener(OnTwoLevelSelectListener listener) {
        this.listener = listener;
    }

    public void setData(ScreenOneLevelVO levelOne) {
        this.levelOne = levelOne;
    }

    @Override
    public void bind(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void show() {
        dialog = new Dialog(config.context);
        View view = LayoutInflater.from(config.context).inflate(R.layout.ecgoods_dialog_goods_filter_two_level, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(levelOne.getTitle());
        LinearLayout list = view.findViewById(R.id.ll_two_level);
        // One row is added per level-two condition; an empty list gives a dialog with only the
        // title.
        for (final ScreenTwoLevelVO two : levelOne.getSubTwoLevelList()) {
            TextView row = (TextView) LayoutInflater.from(config.context).inflate(R.layout.ecgoods_vi_retail_goods_filter_more, list, false);
            row.setText(two.getTitle());
            // A null id never matches, so such a row is never marked.
            row.setSelected(two.getId() != null && two.getId().equals(levelOne.getSelectedTwoLevelId()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, then the listener gets the choice.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelect(two);
                    }
                }
            });
            list.addView(row);
        }
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // 0 means no custom animation.
            if (config.animationStyle != 0) {
                dialog.getWindow().setWindowAnimations(config.animationStyle);
            }
        }
        dialog.show();
    }
}
