/*
 * Keeps an item's four views in sync with a GuideViewModel. Setting the model or invalidating
 * everything marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads visibility, width, content text and text color from the
 * model once, and writes them to the views. The lock guards only the flags; the view writes happen
 * outside it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellatra.components.cell.WCellView;

public class GuideItemBindingImpl extends ItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind was requested; any nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public GuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          // Four views are mapped from the root, with no included layouts and no extra id table.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 3 is the image and slots 2 and 1 are the two text views,
        // passed in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind pending, so the views are bound at least once even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted; any other id returns false and leaves the
            // binding unchanged.
            if (BR.viewModel == variableId) {
                setViewModel((GuideViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a change that arrives while the views are
        // being written sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel viewModel = this.viewModel;
        java.lang.Boolean visible = null;

        java.lang.String string = null;

        java.lang.Integer width = null;

        boolean widthNull = false;

        int visibility = 0;

        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a view model every value stays null or 0, so the image ends up GONE, the
                // title empty and the content color 0.
                if (viewModel != null) {
                    // read viewModel.isVisible()
                    visible = viewModel.isVisible();
                    // read viewModel.layoutWidth
                    width = viewModel.getLayoutWidth();
                    // read viewModel.contentText
                    string = viewModel.getContentText();
                    // read viewModel.textColor
                    textColor = viewModel.getTextColor();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isVisible())
                boolean visibleValue = ViewDataBinding.safeUnbox(visible);
                // read viewModel.layoutWidth == null
                widthNull = width == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (visibleValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (widthNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


            // read visibleValue ? View.VISIBLE : View.GONE
            visibility = visibleValue ? View.VISIBLE : View.GONE;
        }
        java.lang.String string1 = null;
        // A null layout width becomes an empty title, and any other width becomes its decimal
        // text, e.g. 120 gives "120". The same width is also applied as the title's layout width.
        if ((dirtyFlags & 0x3L) != 0) {

                // read String.valueOf(widthNull ? "" : width)
                string1 = String.valueOf(widthNull ? "" : (Object) width);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(visibility);
            WCellView.setLayoutWidth(this.titleText, width);
            TextViewBindingAdapter.setText(this.titleText, string1);
            TextViewBindingAdapter.setText(this.contentText, string);
            this.contentText.setTextColor(textColor);
        }
    }
}
