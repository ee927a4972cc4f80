/*
 * Binds the ID-card list screen's four mapped views and its click handler. Setting the handler
 * records a dirty bit and requests a rebind. executeBindings then takes the bits and, when the
 * handler or full-invalidate bit is set, gives the add-identity label a listener that forwards
 * clicks to openAddIdentity. The view model variable is accepted but binds nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.wellatra.base.R;
import com.wellatra.base.activity.IdentityListActivity;
import com.wellatra.components.label.WMLabel;
import com.wellatra.components.refresh.PullRecyclerView;
import androidx.lifecycle.ViewModel;

/**
 * Binding for the ID-card list screen. The handler variable wires the add-identity label's click.
 */
public class ActivityIdentityListBinding extends IdentityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices into the bindings array: 0 is the root layout and 1 the add-identity label, set
        // in the constructor.
        sViewsWithIds.put(R.id.bottomLayoutBtn, 2);
        sViewsWithIds.put(R.id.mRecylerView, 3);
    }

    /**
     * Created on first need and reused, so each rebind points the same listener object at the
     * current handler.
     */
    public IdentityClickListener mCallback;


    /**
     * Bit 0x1 marks a changed handler and 0x4 a full invalidate; the constructor's invalidateAll
     * replaces this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public ActivityIdentityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((IdentityListActivity.AddIdentityClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {

            setViewModel((IdentityListViewModel) variable);
        }
        else {
            // An id this layout does not declare is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable IdentityListActivity.AddIdentityClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable IdentityListViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a handler set during binding raises
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdentityListActivity.AddIdentityClickHandler handler = this.mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandler = null;

        // 0x5 covers the handler bit and the full-invalidate bit; after construction the flags are
        // 0x4, so the first pass sets the label's listener, null if no handler is set yet.
        if ((dirtyFlags & 0x5L) != 0) {

            if (handler != null) {
                androidViewViewOnClickListenerHandler = (((mCallback == null) ? (mCallback = new IdentityClickListener()) : mCallback).bindHandler(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.addIdentityLabel.setOnClickListener(androidViewViewOnClickListenerHandler);
        }
    }
    public static class IdentityClickListener implements android.view.View.OnClickListener{
        public IdentityListActivity.AddIdentityClickHandler handler;

        public IdentityClickListener bindHandler(IdentityListActivity.AddIdentityClickHandler value) {
            this.handler = value;
            // Returning null for a null handler leaves the label without a listener, so onClick
            // never runs with a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.openAddIdentity(arg0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public  ActivityIdentityListBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super( bindingComponent, root, 0
            ,(WMLabel) bindings[1]
            ,(LinearLayout) bindings[2]
            ,(PullRecyclerView) bindings[3]
            ,(RelativeLayout) bindings[0]
            );
        // Clears the tags the mapping step used to find these views.
        this.addIdentityLabel.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

}
