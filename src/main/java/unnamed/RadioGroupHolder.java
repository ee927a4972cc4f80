/*
 * Dialog view whose root is a radio group; choosing an option dismisses the dialog and then
 * forwards the change to the caller's listener.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.wellatra.smallstoretrade.R;

public class RadioGroupHolder extends BaseDialogView {

    public RadioGroup radioGroup;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_bill_coupon_or_code_layout;
    }

    @Override
    public void bindView(View v) {
        // The bound root is cast to RadioGroup, so the layout's root must be one.
        this.radioGroup = (RadioGroup) v;
    }

    public void setOnCheckedChangeListener(final RadioGroup.OnCheckedChangeListener listener) {
        // Calling this before bindView attaches nothing, because the group is still null.
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    dismiss();
                    if (listener != null) {
                        listener.onCheckedChanged(radioGroup, i);
                    }
                }
            });
        }
    }
}
