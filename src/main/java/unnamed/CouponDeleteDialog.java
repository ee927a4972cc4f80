/*
 * Modal confirmation dialog for deleting a coupon. onCreateView blocks the back key and outside
 * taps and inflates the layout, onStart clears the window background, and onViewCreated connects
 * the Cancel button to dismiss and the Delete button to the listener. Delete does not dismiss the
 * dialog itself, so the listener closes it if needed.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellatra.base.common.dialog.BaseDialogFragment;
import com.wellatra.smallstoremarket.R;

public class CouponDeleteDialog extends BaseDialogFragment {
    public Button cancelButton;
    public Button deleteButton;
    public OnConfirmListener listener;

    public CouponDeleteDialog() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With both settings off, the two buttons are the only ways out of the dialog.
        this.getDialog().setCanceledOnTouchOutside(false);
        this.getDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.ecmarket_dialog_coupon_delete, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn and not
        // the default window background.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.cancelButton = (Button)view.findViewById(R.id.btn_coupon_cancel);
        this.deleteButton = (Button)view.findViewById(R.id.btn_coupon_delete);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponDeleteDialog.this.dismiss();
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener can be set any time before the tap. With no listener set, Delete
                // does nothing.
                if (CouponDeleteDialog.this.listener != null) {
                    CouponDeleteDialog.this.listener.onConfirm();
                }

            }
        });
    }

    public void setListener(OnConfirmListener l) {
        this.listener = l;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
