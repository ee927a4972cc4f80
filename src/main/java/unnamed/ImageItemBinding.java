/*
 * Binds one image cell. The constructor looks up four views by id inside the root. setViewModel
 * pushes the view model's title, arrow state and icon into those views immediately. The
 * databinding hooks do nothing: setVariable accepts no variable, executeBindings is empty and
 * field changes are not observed, so the views only change when setViewModel is called again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatra.components.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of components_cell_imgae_view (what the databinding compiler generates from the layout): the cell's
 * views and its variable viewModel (ItemViewModel), bound when set.
 */
public class ImageItemBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public ItemViewModel mViewModel;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ShapeableImageView imageView;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means the binding observes no observable fields.
        super(bindingComponent, root, 0);
        rootLayout = root.findViewById(R.id.rootView);
        titleText = root.findViewById(R.id.tv_title);
        arrowImage = root.findViewById(R.id.iv_cell_image_arrow_right);
        imageView = root.findViewById(R.id.siv_badge);
        // The root's plain tag is cleared first; setRootTag then records this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        mViewModel = viewModel;
        // A null view model is stored, but the views keep whatever they showed last.
        if (viewModel == null) {
            return;
        }
        CellItemBinder.text(titleText, viewModel.getTitle(), viewModel.getTitleColor());
        CellItemBinder.shown(arrowImage, viewModel.getRightIconStatus());
        imageView.setImageDrawable(viewModel.getDescIcon());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means a call that binds by variable id has no effect here; only
        // setViewModel binds.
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
