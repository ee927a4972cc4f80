/*
 * Fills the check cell directly in setViewModel instead of through executeBindings; the variable,
 * invalidation and pending-bindings hooks do nothing, so the cell changes only when setViewModel
 * is called again.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellatra.components.R;

/**
 * The generated half of components_cell_check_view's binding: the title and the check box's state.
 */
public class CheckableItemBindingImpl extends CheckableItemBinding {

    public CheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.checkbox), root.findViewById(R.id.rootView),
                root.findViewById(R.id.tv_title));
        root.setTag(null);
        // The tag is cleared first, then setRootTag attaches this binding to the root.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        mViewModel = viewModel;
        // A null model is stored, but the views keep the previous item's title and check state.
        if (viewModel != null) {
            CellItemBinder.text(titleText, viewModel.getTitle(), viewModel.getTitleColor());
            checkBox.setChecked(viewModel.getBadgeCheckStatus());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so binding by BR id has no effect.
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
