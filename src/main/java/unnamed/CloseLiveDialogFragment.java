/*
 * Confirmation dialog for ending a live session that can be closed only through its two buttons
 * and reports the choice through a CloseLiveListener. The cancel button acts only after the user
 * types a fixed phrase into the input; otherwise it shows a hint. The confirm button always
 * notifies the listener and dismisses.
 */
package unnamed;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.livestreamingsdk.R;

public class CloseLiveDialogFragment extends DialogFragment {
    public EditText confirmInput;
    public TextView cancelButton,confirmButton,hintView;
    public CloseLiveListener listener;

    public void setListener(CloseLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);
        // Together with the touch-outside flag below, this leaves the two buttons as the only way
        // to close the dialog.
        setCancelable(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogWindowAnim;
        getDialog().setCanceledOnTouchOutside(false);
        params = window.getAttributes();
        // The dialog is the screen width minus 95dp; for example, if 95dp converts to 285px on a
        // 1080px-wide screen, the width is 795px.
        params.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(),95);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background lets the layout's own drawing show without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_close_live, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);
        confirmInput = (EditText) view.findViewById(R.id.et_ok);
        hintView=view.findViewById(R.id.tv_hint);

        cancelButton.setOnClickListener(v->{
            // The typed text is trimmed before the comparison, so surrounding spaces still match
            // the phrase.
            if("确认结束".equals(confirmInput.getText().toString().trim())){
                if (listener!=null){
                    listener.onCancel();
                }
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
            }else{
                hintView.setVisibility(View.VISIBLE);
            }
        });
        confirmButton.setOnClickListener(v->{
            if (listener!=null){
                listener.onConfirm();
            }
            dismissAllowingStateLoss();
        });
    }

    public interface CloseLiveListener{
        void onCancel();
        void onConfirm();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException thrown while showing, as when state was already saved, is
            // swallowed, and the dialog is simply not shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }
}
