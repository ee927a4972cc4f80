/*
 * Declares the binding for the identity list screen. The protected constructor receives the four
 * views and keeps them in final fields. The handler variable lives in mHandler: getHandler reads
 * it, and the abstract setHandler leaves the storing to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.base.activity.IdentityListActivity;
import com.wellatra.components.label.WMLabel;
import com.wellatra.components.refresh.PullRecyclerView;

/**
 * The binding of activity_identity_list (what the databinding compiler generates from the
 * layout): the add label, the list's container, the list, the root; the handler variable.
 */
public abstract class IdentityListBinding extends ViewDataBinding {
    @NonNull
    public final WMLabel addIdentityLabel;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final PullRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected IdentityListActivity.AddIdentityClickHandler mHandler;

    /**
     * Protected, so only a subclass builds this, passing in views it has already found. The first
     * three arguments go unchanged to ViewDataBinding.
     */
    protected IdentityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WMLabel addIdentityLabel, LinearLayout listContainer, PullRecyclerView recyclerView,
            RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIdentityLabel = addIdentityLabel;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public IdentityListActivity.AddIdentityClickHandler getHandler() {
        // Returns null until a subclass's setHandler has stored a handler.
        return mHandler;
    }

    public abstract void setHandler(@Nullable IdentityListActivity.AddIdentityClickHandler handler);
}
