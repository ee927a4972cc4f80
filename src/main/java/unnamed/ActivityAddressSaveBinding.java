/*
 * Data-binding base class for an address editing screen. The constructor receives each view of the
 * layout and stores it in a same-named final field. The class also declares two bindable
 * variables: a click-handler presenter and an AddressViewModel. A concrete subclass implements
 * setPresenter.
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

import com.wellatra.base.activity.AddressSaveActivity;
import com.wellatra.base.widget.QuickRecognitionView;
import com.wellatra.components.label.WMLabel;
import com.wellatra.components.refresh.PullRecyclerView;

public abstract class ActivityAddressSaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final WMLabel recognitionLabel;

  @NonNull
  public final QuickRecognitionView quickRecognitionView;

  @NonNull
  public final PullRecyclerView addressRecyclerView;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Protected, so only this class and its subclasses can touch it. It is read through getPresenter
   * and written by the subclass's setPresenter.
   */
  @Bindable
  protected AddressSaveActivity.ClickHandler mPresenter;

  /**
   * Public and bindable, but this class declares no setter for it.
   */
  @Bindable
  public AddressViewModel viewModel;

  /**
   * The view parameters come in the same order as the fields. A caller that swaps two views of the
   * same type, such as two EditTexts, would bind them to the wrong fields without any error.
   */
  public ActivityAddressSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, CheckBox defaultCheckBox, EditText nameInput,
      EditText phoneInput, EditText detailInput, EditText zipInput, ImageView scanImage,
      WMLabel recognitionLabel, QuickRecognitionView quickRecognitionView,
      PullRecyclerView addressRecyclerView, RelativeLayout regionLayout, LinearLayout tagLayout,
      RelativeLayout buttonLayout, TextView regionText, TextView detailText, TextView tagText,
      TextView cancelText, TextView confirmText) {
    // The binding component, root view and local field count pass straight through to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.defaultCheckBox = defaultCheckBox;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.detailInput = detailInput;
    this.zipInput = zipInput;
    this.scanImage = scanImage;
    this.recognitionLabel = recognitionLabel;
    this.quickRecognitionView = quickRecognitionView;
    this.addressRecyclerView = addressRecyclerView;
    this.regionLayout = regionLayout;
    this.tagLayout = tagLayout;
    this.buttonLayout = buttonLayout;
    this.regionText = regionText;
    this.detailText = detailText;
    this.tagText = tagText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  /**
   * Returns null until setPresenter has stored a handler, because mPresenter starts as null.
   */
  @Nullable
  public AddressSaveActivity.ClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Concrete bindings implement this and must store the value in mPresenter so that getPresenter
   * can see it.
   */
  public abstract void setPresenter(@Nullable AddressSaveActivity.ClickHandler presenter);
}
