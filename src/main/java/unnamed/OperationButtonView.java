package unnamed;

import android.content.Context;

import com.wellatra.base.widget.button.ButtonVO;

/**
 * The base samples' row of operation buttons: OperationButtonGroup's row (getView, setButtons),
 * its taps told to a ButtonClickListener.
 */
public class OperationButtonView extends OperationButtonGroup {

    public OperationButtonView(Context context, ButtonVO buttons) {
        super(context, buttons);
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        setListener(listener);
    }
}
