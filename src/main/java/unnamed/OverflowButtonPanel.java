/*
 * Button panel that shows at most maxVisibleCount buttons and moves the rest into a popup. Each
 * render or update first calls splitButtons and passes only the visible list to the base class.
 * Clicking the extra leading entry shows the overflow list in an OperationPopup above the clicked
 * button's parent row. Clicks in the popup are passed on to the panel's listener.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.OperationButtonVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 限定按钮数量，更多按钮弹出框
 */
public class OverflowButtonPanel extends ButtonPanelBase {

    public List<OperationButtonVO> overflowButtons = new ArrayList<>();
    public List<OperationButtonVO> visibleButtons = new ArrayList<>();

    @Override
    public void onButtonClicked(View view, OperationButtonVO button) {
        super.onButtonClicked(view, button);
        // Only buttons whose type NullSafe reports as empty open the popup; the 更多 entry built in
        // splitButtons has an empty-string type, and other buttons get only the base handling.
        if (NullSafe.isEmptyString(button.getButtonType())) {
            if (!NullSafe.isEmptyList(overflowButtons)) {

                OperationPopup popup = new OperationPopup();
                DialogConfig.Builder builder = new DialogConfig.Builder(context);
                builder.setCallback(popup);
                builder.setGravity(Gravity.LEFT | Gravity.TOP);
                builder.setHeight(DensityUtils.dpToPx(context, 130));
                builder.build().dismiss();

                popup.setButtons(overflowButtons);
                // Posted so the content height is read on a later UI-thread pass, after
                // setButtons, and then used to place the popup above the row.
                popup.getContentView().post(new Runnable() {
                    @Override
                    public void run() {
                        // The popup appears only when the clicked view's direct parent is a
                        // LinearLayout.
                        if (view.getParent() instanceof LinearLayout) {
                            popup.showAbove((LinearLayout) view.getParent(), popup.getContentView().getHeight());
                        }
                    }
                });
                popup.setOnButtonClickListener(new OperationPopup.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(OperationButtonVO button) {
                        if (null != listener) {
                            listener.onButtonClicked(button);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void renderButtons(List<OperationButtonVO> buttons) {
        splitButtons(buttons);
        super.renderButtons(visibleButtons);
    }

    @Override
    public void onButtonsUpdated(List<OperationButtonVO> buttons) {
        splitButtons(buttons);
        super.onButtonsUpdated(visibleButtons);
    }


    /**
     * Both lists are cleared first, so each call fully replaces the earlier split, and the visible
     * buttons are always stored in reverse order.
     */
    public final void splitButtons(List<OperationButtonVO> buttons) {
        visibleButtons.clear();
        overflowButtons.clear();
        // Null, empty or short-enough lists all go to visible, with no extra entry; example: max 3
        // and buttons a, b give visible [b, a].
        if (NullSafe.isEmptyList(buttons) || buttons.size() <= maxVisibleCount) {
            if (buttons != null) {
                visibleButtons.addAll(buttons);
            }
            Collections.reverse(visibleButtons);
        } else {
            // Example: max 2 and buttons a, b, c, d give visible [更多, b, a] and overflow [c, d],
            // so the row then holds max + 1 items.
            for (int i = 0; i < buttons.size(); i++) {
                if (i < maxVisibleCount) {
                    visibleButtons.add(buttons.get(i));
                } else {
                    overflowButtons.add(buttons.get(i));
                }
            }
            Collections.reverse(visibleButtons);
            visibleButtons.add(0, new OperationButtonVO("更多", ButtonStyle.HOLLOW_NO_STROKE, ""));
        }
    }


}
