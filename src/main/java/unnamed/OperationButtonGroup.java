/*
 * Builds a horizontal, end-aligned row of styled text buttons from a ButtonVO and passes each tap
 * to the listener. setButtons clears the row and rebuilds it, so it can be called again whenever
 * the data changes. When the location is "more" and the allowed count is smaller than the list,
 * the extra buttons go into a "更多" entry that opens a list dialog. Taps in the row and in that
 * dialog both go through click, which does nothing while no listener is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.ButtonVO;
import com.wellatra.base.widget.button.OperationButtonVO;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of operation buttons (a ButtonVO from ButtonBarBuilder): each button shows its name in its
 * style and reports its click to the listener. With a "more" location only the first
 * layoutCanShowButtonCount buttons stand in the row; "更多" opens the rest in a list.
 */
public class OperationButtonGroup {
    public final Context context;
    public final LinearLayout view;
    public ButtonVO buttons;
    public OperationButtonListener listener;

    public OperationButtonGroup(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        // END gravity pushes the buttons to the right edge, and CENTER_VERTICAL lines them up
        // vertically.
        view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    public OperationButtonGroup(Context context, ButtonVO buttons) {
        this(context);
        setButtons(buttons);
    }

    public View getView() {
        return view;
    }

    public void setListener(OperationButtonListener listener) {
        this.listener = listener;
    }

    public void setButtons(ButtonVO buttons) {
        this.buttons = buttons;
        // The old views are removed first, so repeated calls replace the row instead of adding to
        // it.
        view.removeAllViews();
        // A null VO or a null list leaves an empty row, and the buttons field still holds what was
        // passed in.
        if (buttons == null || buttons.getButtonList() == null) {
            return;
        }
        List<OperationButtonVO> list = buttons.getButtonList();
        int shown = list.size();
        // A negative count, or one not below the size, turns overflow off and every button is
        // shown. Example: 5 buttons with a count of 3 gives shown = 3 and a "more" list with
        // buttons 3 and 4.
        if (buttons.getButtonLocation() != null && buttons.getButtonLocation().isMore()
                && buttons.getLayoutCanShowButtonCount() >= 0 && buttons.getLayoutCanShowButtonCount() < list.size()) {
            shown = buttons.getLayoutCanShowButtonCount();
            // The sublist is copied into its own list, which the lambda then keeps for the dialog.
            final List<OperationButtonVO> more = new ArrayList<>(list.subList(shown, list.size()));
            TextView moreView = button("更多", ButtonStyle.HOLLOW_NO_STROKE);
            moreView.setOnClickListener(v -> showMore(more));
            // "更多" is added before the regular buttons, so it is the leftmost child of the row.
            view.addView(moreView);
        }
        for (int i = 0; i < shown; i++) {
            final OperationButtonVO button = list.get(i);
            TextView buttonView = button(button.getButtonName(), button.getButtonStyle());
            // Each lambda captures its own final button, so a tap reports the button that was
            // tapped.
            buttonView.setOnClickListener(v -> click(button));
            view.addView(buttonView);
        }
    }

    private void click(OperationButtonVO button) {
        if (listener != null) {
            listener.onOperationClick(button);
        }
    }

    private void showMore(final List<OperationButtonVO> more) {
        String[] names = new String[more.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = more.get(i).getButtonName();
        }
        // The dialog's which index lines up with the names array, so it maps straight back to the
        // same entry in more.
        new android.app.AlertDialog.Builder(context).setItems(names, (d, which) -> click(more.get(which))).show();
    }

    private TextView button(String name, ButtonStyle style) {
        TextView button = new TextView(context);
        button.setText(name);
        button.setGravity(Gravity.CENTER);
        // Casting the density to int truncates it, for example 2.75 becomes 2, so sizes follow
        // whole multiples.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        button.setPadding(12 * dp, 5 * dp, 12 * dp, 5 * dp);
        // A null style leaves a plain button with default text colour and no background.
        if (style != null) {
            button.setTextColor(style.textColor);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(14 * dp);
            background.setColor(style.solidColor);
            // The stroke width is scaled by the same truncated density factor as the padding and
            // radius.
            background.setStroke(style.strokeWidth * dp, style.strokeColor);
            button.setBackground(background);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each button, "更多" included, gets a left margin that spaces it from its neighbour.
        params.leftMargin = 8 * dp;
        button.setLayoutParams(params);
        return button;
    }
}
