/*
 * Builds a loading dialog that cannot be cancelled, with a running animation and an optional
 * message line. createDialog must run first, because every other method does nothing until the
 * dialog or message view exists. A hidden message view is made visible by setMessage.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;

public class LoadingDialog2 {
    public Dialog                        dialog;
    public TextView                      msgTv;

    public void createDialog(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent. Only the progress container found inside it is later placed
        // into the dialog.
        View           view     = inflater.inflate(R.layout.layout_loading_progress, null);

        LinearLayout layout      = view.findViewById(R.id.layout_progress);
        ImageView    progressImg = view.findViewById(R.id.progress_img);
        msgTv = view.findViewById(R.id.msg_tv);

        // 加载动画
        Animation            animationAlpha = AnimationUtils.loadAnimation(context, R.anim.load_progress_animation);
        //使用ImageView显示动画
        progressImg.startAnimation(animationAlpha);

        // The animation is started here at creation, not in show, so it is already set on the
        // image when the dialog appears.
        dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        // The dialog starts out non-cancelable; setCancelable2 can change this later.
        dialog.setCancelable(false);
        // The progress container, not the whole inflated view, becomes the dialog content and
        // fills it in both directions.
        dialog.setContentView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
    }

    public void dismiss() {
        if (null != dialog) dialog.dismiss();
    }

    public void setCancelable2(boolean cancelable) {
        if (null != dialog) dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (null != dialog) dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setMessage(String msg) {
        // Does nothing until createDialog has found msgTv.
        if (null == msgTv) return;
        if (msgTv.getVisibility() == View.GONE) {
            msgTv.setVisibility(View.VISIBLE);
        }
        msgTv.setText(msg);
    }

    public void show() {
        if (null != dialog) dialog.show(); // 显示dialog
    }
}
