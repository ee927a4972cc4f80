/*
 * Builds and refreshes a horizontal row of TextView buttons inside the inherited container, one
 * per OperationButtonVO. A full render appends a view for every item. An update reuses existing
 * children by position and rebinds them, then appends views for extra items or removes surplus
 * children from the end. Every button gets the same fixed size, and the last one gets a wider
 * right margin.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.widget.button.OperationButtonVO;

import java.util.List;

public class ButtonPanelBase extends OperationButtonBinder {
    @Override
    public void renderButtons(List<OperationButtonVO> buttons) {
        // This appends to whatever the container already holds. onButtonsUpdated calls it only
        // when the container has no children.
        int buttonCount = buttons.size();
        for (int i = 0; i < buttonCount; i++) {
            TextView button = createButton(buttons.get(i));
            layoutButton(button, i == buttonCount - 1);
            container.addView(button);
        }
    }

    @Override
    public void onButtonsUpdated(List<OperationButtonVO> buttons) {
        // When NullSafe.isEmptyList reports the list as empty, the update returns early and the
        // existing buttons stay as they are.
        if (NullSafe.isEmptyList(buttons)) {
            return;
        }
        int existButtonCount = container.getChildCount();
        if (existButtonCount == 0) {
            renderButtons(buttons);
            return;
        }
        int buttonCount = buttons.size();
        boolean buttonCreated = false;
        for (int i = 0; i < buttonCount; i++) {
            OperationButtonVO buttonVO = buttons.get(i);
            if (i < existButtonCount) {
                View view = container.getChildAt(i);
                // A child that is not a TextView is left untouched, but it still counts toward
                // existButtonCount.
                if (view instanceof TextView) {
                    TextView button = (TextView) view;
                    bindButton(buttonVO, button);
                    // Layout is reapplied because the last index can move. For example, with 3
                    // buttons shrinking to 2, the button at index 1 switches from the 10 margin to
                    // the 15 margin.
                    layoutButton(button, i == buttonCount - 1);
                }
            } else {
                TextView newButton = createButton(buttonVO);
                layoutButton(newButton, i == buttonCount - 1);
                container.addView(newButton);
                buttonCreated = true;
            }
        }
        // Buttons can only be created when the list is longer than the current children, so
        // trimming only happens when nothing was appended. For example, 4 children and 2 items
        // give delta 2, and the last two children are removed.
        if (!buttonCreated && existButtonCount > buttons.size()) {
            int delta = existButtonCount - buttons.size();
            for (int i = 0; i < delta; i++) {
                int childCount = container.getChildCount();
                container.removeViewAt(childCount - 1);
            }
        }
    }

    public TextView createButton(OperationButtonVO buttonData) {
        TextView textView = new TextView(context);
        // The unit is COMPLEX_UNIT_PX, so the size passed in is the pixel value returned by
        // DensityUtils.dip2px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(context, 15));
        textView.setGravity(Gravity.CENTER);
        bindButton(buttonData, textView);
        return textView;
    }

    public void layoutButton(TextView button, boolean isLast) {
        // Each button is 80 by 30 (through dip2px) and vertically centered. The right margin is 15
        // on the last button and 10 on the others.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 80), DensityUtils.dip2px(context, 30));
        params.gravity = Gravity.CENTER_VERTICAL;
        params.rightMargin = isLast ? DensityUtils.dip2px(context, 15) : DensityUtils.dip2px(context, 10);
        button.setLayoutParams(params);
    }
}
