/*
 * Data binding for a page view with an image, a button, a label, a title and a subtitle. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * stores the five child views, all of which are marked non-null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellatra.components.button.WMButton;
import com.wellatra.components.label.WMLabel;

public abstract class ViewPageBinding extends ViewDataBinding {

   @NonNull
   public final ImageView imageView;
   @NonNull
   public final WMButton button;
   @NonNull
   public final WMLabel label;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;


   public ViewPageBinding(Object bindingComponent, View view, int localFieldCount,

         ImageView imageView, WMButton button, WMLabel label, TextView titleText, TextView subtitleText) {
      super(bindingComponent, view, localFieldCount);
      this.imageView = imageView;
      this.button = button;
      this.label = label;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
