/*
 * Wires the identity-save screen's views by hand. The constructor passes most views to the parent
 * binding and looks up the two clear icons itself. setHandler binds five click listeners directly,
 * so executeBindings, invalidateAll and the pending and field-change checks have no work.
 * setVariable routes the handler and viewModel ids.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellatra.base.R;
import com.wellatra.base.activity.IdentitySaveActivity;

/**
 * The generated half of activity_identity_save's binding: finds the views and binds the handler's
 * clicks (pick or clear either side's photo, submit).
 */
public class ActivityIdentitySaveBinding extends IdentitySaveBinding {
    /**
     * The two clear icons are not among the parent's views, so this class finds and keeps them.
     */
    private final View frontClear;
    private final View backClear;

    public ActivityIdentitySaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields. The views must follow the parent constructor's parameter
        // order, or fields would hold the wrong views.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ll_identity_save_container), root.findViewById(R.id.cb_identity_agree),
                root.findViewById(R.id.et_identity_name), root.findViewById(R.id.et_identity_number),
                root.findViewById(R.id.iv_identity_front), root.findViewById(R.id.iv_identity_back),
                root.findViewById(R.id.label_identity_submit), root.findViewById(R.id.ll_identity_front_pick),
                root.findViewById(R.id.ll_identity_back_pick), root.findViewById(R.id.rl_identity_name),
                root.findViewById(R.id.rl_identity_number), root.findViewById(R.id.rl_identity_front),
                root.findViewById(R.id.rl_identity_back), root.findViewById(R.id.rl_identity_hint),
                root.findViewById(R.id.tv_identity_hint));
        frontClear = root.findViewById(R.id.iv_identity_front_clear);
        backClear = root.findViewById(R.id.iv_identity_back_clear);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setHandler(@Nullable IdentitySaveActivity.IdentityImageClickHandler handler) {
        mHandler = handler;
        // A null handler passes null to all five views, which removes every click. Any non-null
        // handler replaces all five listeners together.
        label.setOnClickListener(handler == null ? null : handler::submit);
        contentLayout.setOnClickListener(handler == null ? null : handler::pickFrontImage);
        bottomLayout.setOnClickListener(handler == null ? null : handler::pickBackImage);
        frontClear.setOnClickListener(handler == null ? null : handler::clearFrontImage);
        backClear.setOnClickListener(handler == null ? null : handler::clearBackImage);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the handler and viewModel ids.
        if (BR.handler == variableId) {
            setHandler((IdentitySaveActivity.IdentityImageClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            // Stored with no rebind, because no view reads it.
            mViewModel = (IdentitySaveViewModel) variable;
        } else {
            return false;
        }
        return true;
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
