/*
 * Shows the server's reason why the payable amount could not be confirmed, with a retry button and
 * a cancel button. Each button dismisses the dialog first and then calls its own listener:
 * ActionListener for retry, DismissListener for cancel. Either listener may be unset, in which
 * case the tap only closes the dialog. commitParams is stored for the caller and is not read here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;

import java.util.Map;

/**
 * The server could not confirm the amount to pay (a discount or the customer changed): its reason,
 * and "重新计算", which prices the order again before it is committed anew.
 */
public class ValidBizDialog extends BaseDialogView {
    public final String validBizInfo;
    /**
     * A public final field that nothing in this dialog reads; the caller holds on to it alongside
     * the dialog.
     */
    public final Map<String, Object> commitParams;
    public DismissListener dismissListener;
    public ActionListener actionListener;

    /**
     * onDismiss has an empty default, so an implementation need not override anything.
     */
    public interface DismissListener {
        default void onDismiss() {
        }
    }

    public interface ActionListener {
        void onAction();
    }

    public ValidBizDialog(String validBizInfo, Map<String, Object> commitParams) {
        this.validBizInfo = validBizInfo;
        this.commitParams = commitParams;
    }

    public static ValidBizDialog create(String validBizInfo, Map<String, Object> commitParams) {
        return new ValidBizDialog(validBizInfo, commitParams);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_dialog_select_dialog;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.tv_valid_biz_info)).setText(validBizInfo);
        view.findViewById(R.id.tv_valid_biz_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the listener runs after the dialog has already
                // closed.
                dismiss();
                if (actionListener != null) {
                    actionListener.onAction();
                }
            }
        });
        view.findViewById(R.id.tv_valid_biz_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }
}
