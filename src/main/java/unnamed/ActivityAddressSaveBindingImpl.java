/*
 * Wires the address-save screen's views by hand. The constructor passes the found views to the
 * parent binding and copies the default box's state into the view model. setPresenter attaches
 * click listeners at once. Since no bound expressions exist, executeBindings, invalidateAll and
 * the pending and field-change checks have no work. setVariable routes the presenter and viewModel
 * ids, and the box's state is kept only after a view model is set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellatra.base.R;
import com.wellatra.base.activity.AddressSaveActivity;

/**
 * The generated half of activity_address_save's binding: finds the views, binds the presenter's
 * clicks (save, region, zone, clear, cancel the search, locate) and the default box to the view
 * model's defaultFlag.
 */
public class ActivityAddressSaveBindingImpl extends ActivityAddressSaveBinding {

    public ActivityAddressSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields. The views must follow the order of the parent
        // constructor's parameters, or each field would hold the wrong view.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ll_address_save_container), root.findViewById(R.id.cb_address_default),
                root.findViewById(R.id.et_address_detail), root.findViewById(R.id.et_address_consignee),
                root.findViewById(R.id.et_address_mobile), root.findViewById(R.id.et_address_postal),
                root.findViewById(R.id.iv_address_clear), root.findViewById(R.id.label_address_save),
                root.findViewById(R.id.quick_recognition_view), root.findViewById(R.id.rv_address_search),
                root.findViewById(R.id.rl_address_region), root.findViewById(R.id.ll_address_tag),
                root.findViewById(R.id.rl_address_search), root.findViewById(R.id.tv_address_region),
                root.findViewById(R.id.tv_address_search_empty), root.findViewById(R.id.tv_address_locate),
                root.findViewById(R.id.tv_address_search_cancel), root.findViewById(R.id.tv_address_zone));
        root.setTag(null);
        setRootTag(root);
        // viewModel is read on each toggle, so a view model set later still gets changes. Toggles
        // made while it is null are dropped and never replayed.
        defaultCheckBox.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.getDefaultFlag().set(checked);
            }
        });
    }

    @Override
    public void setPresenter(@Nullable AddressSaveActivity.ClickHandler presenter) {
        mPresenter = presenter;
        // Each of the six views gets one method reference. A null presenter passes null listeners,
        // so clearing the presenter removes every click.
        recognitionLabel.setOnClickListener(presenter == null ? null : presenter::onSaveClick);
        regionLayout.setOnClickListener(presenter == null ? null : presenter::onPopupClick);
        confirmText.setOnClickListener(presenter == null ? null : presenter::onZoneClick);
        scanImage.setOnClickListener(presenter == null ? null : presenter::onBackClick);
        cancelText.setOnClickListener(presenter == null ? null : presenter::onClearClick);
        tagText.setOnClickListener(presenter == null ? null : presenter::onLocateClick);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the presenter and viewModel ids, so the caller learns that any
        // other variable is not part of this layout.
        if (BR.presenter == variableId) {
            setPresenter((AddressSaveActivity.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            // Stored without a rebind request, because only the check box listener reads it.
            viewModel = (AddressViewModel) variable;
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
