/*
 * Shows a bottom-anchored dialog with delete and cancel actions. Tapping delete notifies the
 * registered OnDeleteListener and then dismisses, while cancel only dismisses. The fragment itself
 * handles clicks for both buttons, wired up when the dialog is built.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livemanagernew.R;

public class DeleteDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface OnDeleteListener {
        void onDelete();
    }


    /**
     * May stay null; onClick checks it, so delete then only dismisses.
     */
    public OnDeleteListener listener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Clicks that arrive once the activity is detached or finishing are ignored, so neither
        // the listener nor the dismissal runs.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (v.getId() == R.id.tv_delete) {
            if (listener != null) {
                listener.onDelete();
            }
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.bottomDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.lm_delete_dialog, null, false);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        dialog.setContentView(view);
        // Bottom gravity with full-width, wrap-content sizing pins the dialog to the bottom edge
        // across the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return dialog;
    }

}
