/*
 * Binding for the MVVM sample page. It accepts one variable, the view model, and binds no views.
 * executeBindings does nothing, so setting the view model only stores it for code that reads
 * mViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_mv_test, the MVVM sample's page (what the databinding compiler generates
 * from the layout): its variable viewModel, no views.
 */
public class TestMVModel extends ViewDataBinding {
    @Nullable
    public TestMVViewModel mViewModel;

    public TestMVModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false and leaves mViewModel unchanged; a null
        // variable with the matching id clears it.
        if (BR.viewModel == variableId) {
            mViewModel = (TestMVViewModel) variable;
            return true;
        }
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
