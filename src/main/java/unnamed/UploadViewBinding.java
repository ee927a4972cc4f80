/*
 * Hand-written ViewDataBinding. The constructor finds the icon and hint by id and uses the root as
 * the tappable box. setView applies the props at once, because executeBindings does nothing and
 * setVariable returns false for every id, so values reach the views only through setView.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatra.components.R;

/**
 * The binding of components_upload_view (what the databinding compiler generates from the layout):
 * the variable "view" (UploadContainerProps) gives the hint under the upload icon, the icon's size
 * in dp, and the listener of a tap on the box.
 */
public class UploadViewBinding extends ViewDataBinding {
    @NonNull
    public final View uploadLayout;

    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final TextView hintText;

    @Nullable
    public UploadContainerProps mView;

    public UploadViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // track.
        super(bindingComponent, root, 0);
        this.uploadLayout = root;
        this.uploadIcon = root.findViewById(R.id.iv_upload_icon);
        this.hintText = root.findViewById(R.id.tv_upload_hint);
        // Clearing the layout's own tag before setRootTag lets the root's tag hold this binding,
        // so DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
    }

    public void setView(@Nullable UploadContainerProps view) {
        mView = view;
        // Null props clear the hint and the click listener, but the icon keeps the size it was
        // last given.
        hintText.setText(view == null ? null : view.getHint());
        uploadLayout.setOnClickListener(view == null ? null : view.getOnUploadListener());
        if (view != null) {
            ViewGroup.LayoutParams lp = uploadIcon.getLayoutParams();
            // Converts dp to pixels and truncates to int, for example 48 dp at density 2.0 gives
            // 96 px. Width and height get the same value, so the icon stays square.
            lp.width = lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, view.getSize(), uploadIcon.getResources().getDisplayMetrics());
            uploadIcon.setLayoutParams(lp);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
