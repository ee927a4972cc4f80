/*
 * Controls the remarks EditText on BalanceActivity. The constructor registers for keyboard
 * callbacks on the window's decor view and then calls setupInput, which must run before bindOrder
 * because it finds the field. Every text change is copied into the confirm request held by
 * CheckoutManager, and bindOrder shows the order's saved comment.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

public class RemarkController implements KeyboardObserver.KeyboardCallback {
    /**
     * 输入框
     */
    public EditText commentInput;
    /**
     * 交易信息备注
     */
    public String comment;
    public BalanceActivity activity;


    public RemarkController(BalanceActivity activity) {
        this.activity = activity;

        KeyboardObserver.observe(activity.getWindow().getDecorView()).addKeyboardCallback(this);

        setupInput();
    }

    /**
     * desc:数据绑定
     */
    public void bindOrder(UpdateOrderDataVO order) {
        if (order == null) {
            return;
        }

        // Kept separately from the field so that onVisibilityChanged can tell whether either the
        // bound text or the typed text is non-empty.
        comment = order.getConfirmOrderBizInfo().getComment();

        // setText fires onTextChanged, so the bound comment is also copied into the confirm
        // request.
        commentInput.setText(comment);

        if (!StringUtils4.isEmpty(comment)) {
            // Puts the cursor after the last character.
            commentInput.setSelection(comment.length());
        }
    }

    public void setupInput() {
        commentInput = (EditText) activity.findViewById(R.id.et_remarks);

        InputFilter.LengthFilter filter;

        // Caps the text at 50 characters, whether typed or pasted; longer input is cut.
        filter = new InputFilter.LengthFilter(50);

        commentInput.setFilters(new InputFilter[]{filter});

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CheckoutManager.getInstance().getConfirmBizInfoReq().setComment((s != null ? s.toString() : ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public String getComment2() {
        return commentInput.getText().toString();
    }

    @Override
    public void onVisibilityChanged(boolean isAactive) {
        if (isAactive) {
            final String comm = commentInput.getText().toString();

            // When both the typed text and the bound text are empty there is nothing to report, so
            // onRemarksEdited is not called.
            if (StringUtils4.isEmpty(comm) && StringUtils4.isEmpty(comment)) {
                return;
            }
            activity.onRemarksEdited();
        }
    }
}
