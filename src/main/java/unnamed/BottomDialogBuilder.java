/*
 * Collects settings for a dialog anchored to the bottom of the screen, and on show wraps the
 * caller's content view in a shared layout with an optional title row and close button. The first
 * show call builds a CustomDialog from the fields set so far and caches it in dialog. Later calls
 * reuse that cached dialog and show it again.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.components.R;

public class BottomDialogBuilder {

    /**
     * Created by the first show call and null until then, so dismiss before showing does nothing.
     */
    public CustomDialog dialog;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public String title;
    public View contentView;
    public Context context;
    public int width, height;
    /**
     * show passes this value to the dialog builder's setCornerRadius.
     */
    public int styleRes;
    /**
     * There is no setter here; when true, the header row stays visible even without a title.
     */
    public boolean showClose;
    public DialogInterface.OnDismissListener dismissListener;

    public BottomDialogBuilder(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public BottomDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BottomDialogBuilder setStyleRes(int styleRes) {
        this.styleRes = styleRes;
        return this;
    }


    public BottomDialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public void show() {
        View v = LayoutInflater.from(context).inflate(R.layout.components_layout_custom_bottom_dialog, null);
        LinearLayout root = v.findViewById(R.id.container);
        if (dialog == null) {
            // The content view is attached only while the dialog is still being built, so it goes
            // into the container just once.
            root.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RelativeLayout rlTittle=v.findViewById(R.id.rl_title);
        TextView tittle = v.findViewById(R.id.title);
        RelativeLayout rlClose=v.findViewById(R.id.rl_close);
        // The header row hides only when there is neither a title nor a close button, for example
        // a null title with showClose false; a title alone, or the close button alone, keeps it
        // visible.
        if (TextUtils.isEmpty(title)&&!showClose){
            rlTittle.setVisibility(View.GONE);
        }else{
            rlTittle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)){
            tittle.setText(title);
        }
        if (showClose){
            rlClose.setVisibility(View.VISIBLE);
            // dialog is assigned further down in this same call, before show, so the listener
            // finds it set when clicked.
            rlClose.setOnClickListener(v1 -> dialog.dismiss());
        }else{
            rlClose.setVisibility(View.GONE);
        }
        if (dialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setCancelable(cancelable);
            builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
            builder.setAnimationRes(R.style.ComponentsBottomToTopAnim);
            builder.setThemeResId(R.style.ComponentsThemeDialogDefault);
            builder.setWidth(width);
            builder.setHeight(height);
            builder.setGravity(Gravity.BOTTOM);
            builder.setContentView(v);
            builder.setCornerRadius(styleRes);
            builder.setDismissListener(dismissListener);
            dialog = builder.create();
        }
        // Once the dialog appears, its window animation is swapped to a second style through
        // setWindowAnimations2.
        dialog.setOnShowListener(shownDialog -> dialog.setWindowAnimations2(R.style.ComponentsBottomToTopAnimTemp));
        dialog.show();
    }
}
