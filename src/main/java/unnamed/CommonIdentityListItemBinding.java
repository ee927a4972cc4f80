/*
 * Holds the views of an identity list row: name, number, default tag and selected mark, each found
 * once by id from the root. The layout has no variables, so setVariable rejects every id and the
 * binding steps have nothing to run.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatra.base.R;

/**
 * The binding of common_identity_list_item (what the databinding compiler generates from the layout): its views,
 * no variables.
 */
public class CommonIdentityListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView defaultText;

    @NonNull
    public final ImageView selectedImage;

    public CommonIdentityListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed fields, 0 here since nothing is observed.
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.tv_identity_name);
        this.numberText = root.findViewById(R.id.tv_identity_number);
        this.defaultText = root.findViewById(R.id.tv_identity_default);
        this.selectedImage = root.findViewById(R.id.iv_identity_selected);
        // Any old tag is cleared before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller this binding knows no variable with that id.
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
        // Nothing is ever pending, since no variable can change.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }
}
