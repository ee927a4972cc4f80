/*
 * Base class for laying out operation buttons in a LinearLayout. Subclasses implement
 * renderButtons and can call bindButton to give each TextView its label, its click handling, and
 * the text color, stroke and fill from the button's ButtonStyle. A click reaches the listener
 * first and then the onButtonClicked hook.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.OperationButtonVO;

import java.util.List;

public abstract class OperationButtonBinder {

    public LinearLayout container;
    public Context context;
    public ButtonClickListener listener;
    /**
     * Stays -1 until setPosition is called.
     */
    public int position = -1;

    public void init(Context context, LinearLayout container) {
        this.container = container;
        this.context = context;

    }

    public void bindClickListener(View view, OperationButtonVO button) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // works. With no listener or no button, the click does nothing and onButtonClicked
                // is not called either.
                if (listener != null && button != null) {
                    listener.onButtonClick(button);
                    //子类可重写onButtonClicked
                    onButtonClicked(v, button);
                }
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public abstract void renderButtons(List<OperationButtonVO> buttons);

    public void onButtonsUpdated(List<OperationButtonVO> buttons) {
    }

    public void onButtonClicked(View view, OperationButtonVO button) {
    }

    //显示button
    public void bindButton(OperationButtonVO button, TextView btnView) {
        btnView.setText(button.getButtonName());
        bindClickListener(btnView, button);
        ButtonStyle style = button.getButtonStyle();
        // Without a style, the view keeps whatever text color and background it already had.
        if (style == null) return;
        btnView.setTextColor(style.getTextColor());
        if (button.getButtonStyle() == ButtonStyle.SOLID_GRADIENT) {
            DrawableUtil.setGradientBackground(btnView, style.getStrokeWidth(), style.getStrokeColor(), 60f, style.getSolidColor(), style.getSolidEndColor());
        } else {
            DrawableUtil.setSolidBackground(btnView, style.getStrokeWidth(), style.getStrokeColor(), 60f, style.getSolidColor());
        }

    }


}
