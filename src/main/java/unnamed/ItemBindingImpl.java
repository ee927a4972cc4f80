/*
 * Binds a cell badge layout's views directly from an ItemViewModel. setViewModel writes the icon,
 * title and badge into the views at once instead of going through data binding's pending-bindings
 * pass, which is left empty here. No variable can be set by id.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellatra.components.R;
import com.wellatra.components.cell.WCellView;

/**
 * The generated half of components_cell_badge_view's binding: the title with its icon and the red
 * badge, a number or, without one, a dot (WCellView's binding adapter sizes it).
 */
public class ItemBindingImpl extends ItemBinding {

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views go to the super constructor in this order: title icon, root layout, title
        // text, badge text. The 0 is the number of observable fields watched.
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_title_icon), root.findViewById(R.id.rootView),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_badge_content));
        root.setTag(null);
        // Tags the root view with this binding so data binding can find the binding again from the
        // view.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        mViewModel = viewModel;
        // A null model only clears the field; the views keep whatever they showed before.
        if (viewModel != null) {
            CellItemBinder.icon(imageView, viewModel.getTitleIcon());
            CellItemBinder.text(titleText, viewModel.getTitle(), viewModel.getTitleColor());
            // A null badge number shows empty text, and the same value goes to setLayoutWidth,
            // which sizes the badge from it.
            contentText.setText(viewModel.getBadgeNum() == null ? "" : String.valueOf(viewModel.getBadgeNum()));
            WCellView.setLayoutWidth(contentText, viewModel.getBadgeNum());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id, so a layout-side viewModel assignment has no effect;
        // callers must use setViewModel.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
