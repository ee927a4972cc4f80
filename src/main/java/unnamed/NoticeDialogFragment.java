/*
 * Non-cancelable notice dialog with a title, a message and up to two buttons. onCreateView
 * inflates the layout. onViewCreated finds the four views and wires each button to run its
 * listener, if one is set, and then dismiss. onActivityCreated styles the window, and onStart
 * copies the texts from the arguments bundle into the views. Listeners are set only through the
 * setters and are not stored in the arguments, so a fragment recreated by the framework has none.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.livebase.R;

public class NoticeDialogFragment extends DialogFragment {

    /**
     * Filled from the arguments bundle in onStart. When arguments exist, a key that is absent sets
     * the field to null.
     */
    public CharSequence titleText;
    public CharSequence contentText;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;

    /**
     * Bound in onViewCreated; onStart relies on them already being non-null.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Together with setCanceledOnTouchOutside(false), neither the back key nor an outside tap
        // closes the dialog. Within this class, only the button handlers dismiss it.
        setCancelable(false);
        Dialog warningDialog = getDialog();
        Window window = warningDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // windowParams is changed in place and takes effect only when setAttributes is called at
        // the end.
        windowParams.windowAnimations = R.style.dialogWindowAnim;
        getDialog().setCanceledOnTouchOutside(false);

        // The width is the screen width minus 95dp. For example, if dp2px gives 285px for 95dp on
        // a 1080px screen, the dialog is 795px wide. The height wraps its content.
        windowParams.width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 95);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setAttributes(windowParams);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ls_dialog_common_notice, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, so the texts are reapplied each time the dialog starts. With no
        // arguments, the views keep the texts from the layout.
        Bundle args = getArguments();
        if (args != null) {
            titleText = args.getCharSequence("tip_title", null);
            contentText = args.getCharSequence("tip_content", null);
            cancelText = args.getCharSequence("txt_btn_cancel", null);
            confirmText = args.getCharSequence("txt_btn_confirm", null);
            args.getInt("tip_content_size", 17);
            args.getInt("tip_content_size", 17);

            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
            } else {
                titleView.setText("");
            }

            if (!TextUtils.isEmpty(contentText)) {
                contentView.setText(contentText);
            } else {
                contentView.setText("");
            }
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            } else {
                // Without cancel text, the cancel button is hidden and the confirm button is
                // widened to 140dp. The cast requires the confirm button's parent to be a
                // LinearLayout.
                cancelButton.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
                params.width = ScreenUtils.dp2px(getActivity(), 140);
                confirmButton.setLayoutParams(params);
            }

            if (!TextUtils.isEmpty(confirmText)) {
                confirmButton.setText(confirmText);
            } else {
                confirmButton.setText("");
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.tv_tip_title);
        contentView = view.findViewById(R.id.tv_tip_content);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);

        // The listener runs first. dismissAllowingStateLoss then closes the dialog even after the
        // state has been saved, instead of throwing.
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });

        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * Callers get no signal when the dialog fails to appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // showing after the state has been saved throws; ignore it
        }
    }
}
