package unnamed;

import android.view.View;

/**
 * The actions of a checkout page's bottom button.
 */
public class BottomButtonActions {
    public interface OnClickAction extends View.OnClickListener {
    }
}
