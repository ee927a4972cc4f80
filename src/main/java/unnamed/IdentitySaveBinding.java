/*
 * Data-binding class for the identity save screen that exposes the layout's views as final fields.
 * It also exposes two bindable variables, a view model and an image click handler. The generated
 * subclass passes every view into the constructor once. That subclass also implements setHandler,
 * which stores the handler and refreshes the bindings that use it.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.base.activity.IdentitySaveActivity;
import com.wellatra.components.label.WMLabel;

public abstract class IdentitySaveBinding extends ViewDataBinding {
    /**
     * Bindable variable the layout expressions read from; it stays null until a view model is
     * assigned.
     */
    @Bindable
    public IdentitySaveViewModel mViewModel;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText idInput;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final WMLabel label;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final RelativeLayout rowTwo;

    @NonNull
    public final RelativeLayout rowThree;

    @NonNull
    public final RelativeLayout rowFour;

    @NonNull
    public final RelativeLayout rowFive;

    @NonNull
    public final TextView hintText;

    /**
     * Click handler for the identity images; getHandler returns it and setHandler is the way to
     * change it.
     */
    @Bindable
    public IdentitySaveActivity.IdentityImageClickHandler mHandler;

    /**
     * The binding component, root view and local field count go to ViewDataBinding unchanged; the
     * remaining arguments are the inflated views, kept in the matching final fields.
     */
    public IdentitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LinearLayout containerLayout, CheckBox agreeCheckBox, EditText nameInput,
         EditText idInput, ImageView frontImage, ImageView backImage, WMLabel label,
         LinearLayout contentLayout, LinearLayout bottomLayout, RelativeLayout rowOne,
         RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
         RelativeLayout rowFive, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.label = label;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.hintText = hintText;
    }

    @Nullable
    public IdentitySaveActivity.IdentityImageClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Implemented by the generated subclass, which updates mHandler and schedules a rebind so
     * click listeners in the layout pick up the new handler; null is accepted.
     */
    public abstract void setHandler(@Nullable IdentitySaveActivity.IdentityImageClickHandler handler);
}
