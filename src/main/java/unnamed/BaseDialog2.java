package unnamed;

import android.view.View;

/**
 * Base of the content dialogs set as a DialogConfig's custom view (SingleProductDialog): the
 * dialog is built from the config (BaseDialogView); the subclass fills its layout in initViews.
 */
public abstract class BaseDialog2 extends BaseDialogView {

    public abstract void initViews(View view);

    @Override
    public void bindView(View view) {
        initViews(view);
    }
}
