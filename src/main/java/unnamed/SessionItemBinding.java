/*
 * Binds a list row with a checkbox, a title and a root layout to a GuideViewModel in both
 * directions. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, then pushes title, text color and
 * checked state into the views. checkListener writes checkbox changes back through
 * onCheckedChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public class SessionItemBinding extends CheckableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // Writes the checkbox state back to the view model
    public InverseBindingCallback checkListener = new InverseBindingCallback() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            GuideViewModel data = viewModel;
            if ((data) != null) {
                data.onCheckedChange(checked);
            }
        }
    };
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the initial -1 has every bit
     * set.
     */
    public long dirtyFlags = -1;

    public SessionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array the other constructor reads: index 0
        // root layout, 1 title, 2 checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (CheckBox) objects[2]
                , (RelativeLayout) objects[0]
                , (TextView) objects[1]
        );
        this.checkBox.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        // Sets dirtyFlags to 0x2, so the first bind also attaches checkListener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and reset the flags, so a
            // mark made during a bind is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        int viewModelTitleColor = 0;
        boolean viewModelChecked = false;

        // Mask 0x3 covers both bits; a null view model pushes the defaults: null title, color 0,
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
            viewModelTitleColor = viewModel.getTitleColor();
            viewModelChecked = viewModel.isChecked();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindings.setChecked(this.checkBox, viewModelChecked);
            TextViewBindings.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(viewModelTitleColor);
        }
        // The listener only needs to be attached on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindings.setListeners(this.checkBox, null, this.checkListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces a pending 0x1; both bits fall under the 0x3
            // mask, so the views still update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no observable fields to react to, so it always reports no change.
        return false;
    }
}
