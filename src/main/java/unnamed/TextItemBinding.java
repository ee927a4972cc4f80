/*
 * Holds the views of a text cell and fills them from an ItemViewModel. The constructor looks up
 * each view by id once. setViewModel pushes the model's title, subtitle, description, colours,
 * icons and arrow state into those views through CellItemBinder, at the moment it is called. The
 * generic ViewDataBinding hooks do nothing here, so the views change only when setViewModel is
 * called again; a later change inside the model does not reach them by itself.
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

/**
 * The binding of components_cell_text_view (what the databinding compiler generates from the layout): the cell's
 * views and its variable viewModel (ItemViewModel), bound when set.
 */
public class TextItemBinding extends ViewDataBinding {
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
    public final ImageView titleIcon;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView descIcon;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields: nothing in the model is watched, in line with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        rootLayout = root.findViewById(R.id.rootView);
        titleText = root.findViewById(R.id.tv_title);
        arrowImage = root.findViewById(R.id.iv_cell_image_arrow_right);
        titleIcon = root.findViewById(R.id.iv_title_icon);
        subTitleText = root.findViewById(R.id.tv_sub_title);
        descText = root.findViewById(R.id.tv_content);
        descIcon = root.findViewById(R.id.ivCellImage);
        // Clears the root's own tag first, then registers this binding as the root's tag so the
        // root can be mapped back to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        mViewModel = viewModel;
        // A null model is still stored, but the views keep whatever they showed before.
        if (viewModel == null) {
            return;
        }
        CellItemBinder.text(titleText, viewModel.getTitle(), viewModel.getTitleColor());
        CellItemBinder.shown(arrowImage, viewModel.getRightIconStatus());
        CellItemBinder.icon(titleIcon, viewModel.getTitleIcon());
        CellItemBinder.text(subTitleText, viewModel.getSubTitle(), null);
        CellItemBinder.text(descText, viewModel.getDesc(), viewModel.getDescColor());
        CellItemBinder.icon(descIcon, viewModel.getDescIcon());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells a generic caller that no variable is accepted by id; the model can
        // only be set through setViewModel.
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
