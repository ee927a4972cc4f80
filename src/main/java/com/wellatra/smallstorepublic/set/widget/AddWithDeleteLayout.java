/*
 * Builds a quantity stepper from an inflated layout: a minus icon, an editable amount and a plus
 * icon. On each icon tap, onClick first re-reads the typed text into mCurrentNum, then asks the
 * optional listener, and setText writes the new value back to both the field and the text box. The
 * other public methods only restyle or resize these parts.
 */
package com.wellatra.smallstorepublic.set.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.smallstorepublic.R;

/**
 * A number with minus and plus buttons. Each tap asks the listener first; the number changes only
 * when the listener does not refuse it (returns false).
 */
public class AddWithDeleteLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Starts at 1, but the text box is not filled from it here; a tap replaces it with the parsed
     * text whenever that text parses.
     */
    public int mCurrentNum = 1;
    public ImageView ivDelete;
    public ImageView ivAdd;
    public EditText etAmount;
    public OnIconClickListener mOnIconClickListener;

    public interface OnIconClickListener {
        /** True refuses the decrease. */
        boolean onLeftIconClick(int num);

        /** True refuses the increase. */
        boolean onRightIconClick(int num, View itemView);
    }

    public AddWithDeleteLayout(Context context) {
        this(context, null);
    }

    public AddWithDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.ec_bill_add_with_delete, this, true);
        ivDelete = findViewById(R.id.iv_amount_delete);
        ivAdd = findViewById(R.id.iv_amount_add);
        etAmount = findViewById(R.id.et_amount);
        ivDelete.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            // If the text is empty or not a whole number, the exception is swallowed and the last
            // known value is used; for example, after typing "abc" with mCurrentNum 3, plus gives
            // 4.
            mCurrentNum = Integer.parseInt(etAmount.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        if (view == ivDelete) {
            // No bound is applied here: with 1 showing and no listener, minus gives 0, then -1, so
            // any lower limit has to come from the listener returning true.
            if (mOnIconClickListener == null || !mOnIconClickListener.onLeftIconClick(mCurrentNum)) {
                setText(mCurrentNum - 1);
            }
        } else if (view == ivAdd) {
            if (mOnIconClickListener == null || !mOnIconClickListener.onRightIconClick(mCurrentNum, this)) {
                setText(mCurrentNum + 1);
            }
        }
    }

    public void setText(int num) {
        mCurrentNum = num;
        etAmount.setText(String.valueOf(num));
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        this.mOnIconClickListener = listener;
    }

    public void setIconToWhiteStyle() {
        ivAdd.setImageResource(R.drawable.common_add_highlight_white);
    }

    public void setEtAmountWidth(int widthDp) {
        // Converts dp to pixels with the display density, e.g. 40 dp at density 2.0 gives 80 px;
        // requestLayout makes the new width take effect.
        etAmount.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        etAmount.requestLayout();
    }

    public void setEtAmountEnabled(boolean enabled) {
        etAmount.setEnabled(enabled);
    }

    public void setEtAmountBackground(Drawable background) {
        etAmount.setBackground(background);
    }

    public void setLeftDisable() {
        ivDelete.setEnabled(false);
        ivDelete.setImageResource(R.drawable.common_delete_little);
    }

    public void setLeftEnable() {
        ivDelete.setEnabled(true);
        ivDelete.setImageResource(R.drawable.common_delete_highlight);
    }
}
