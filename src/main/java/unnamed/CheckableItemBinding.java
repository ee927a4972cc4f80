package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

//可选标签基类
public abstract class CheckableItemBinding extends ViewDataBinding {
    // Bind the data related to the checkable item
    @Bindable
    public ItemViewModel mViewModel;

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

   // Bind the checkbox
    @NonNull
    public final CheckBox checkBox;

    /**
     * Row container of the checkable item.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Title text of the item.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Constructor for the binding class.
     */
    public CheckableItemBinding(Object component, View rootView, int localFieldCount,
                                CheckBox checkBox, RelativeLayout rootLayout, TextView titleTextView) {
        // Component, root view and local field count go to ViewDataBinding. The three views are
        // stored exactly as passed.
        super(component, rootView, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleText = titleTextView;
    }
    //Sets the data for the checkable item
    public abstract void setViewModel(@Nullable ItemViewModel viewModel);
}
