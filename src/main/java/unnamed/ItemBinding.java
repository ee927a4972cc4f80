/*
 * Binds a list item layout to an ItemViewModel. It holds the item's image, container, title and
 * content views, and subclasses implement setViewModel to push the model into them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @Bindable
    public ItemViewModel mViewModel;

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding and keeps
     * the four item views, which are fixed for the binding's life.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView imageView, ConstraintLayout constraintLayout,
                          TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.contentText = contentText;

    }

    public abstract void setViewModel(@Nullable ItemViewModel vm);
}
