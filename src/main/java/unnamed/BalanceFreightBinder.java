/*
 * Binds the order's freight amount to an editable input and, when the user edits it, stores the
 * new amount in the balance state and refreshes the balance. bindData shows or hides the freight
 * row and records the server's amount as originalFreight. onFreightChanged parses each edit and
 * acts only when originalFreight is set and the parsed value differs from it.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.math.BigDecimal;

public class BalanceFreightBinder extends FreightInputHolder<UpdateOrderDataVO> {

    public BigDecimal freightAmount;

    public BigDecimal originalFreight;

    public BalanceFreightBinder(BaseBalanceActivity activity) {
        super(activity);
    }

    @Override
    public void bindData(UpdateOrderDataVO result) {
        super.bindData(result);

        if (result.getConfirmOrderBizInfo().isEnableFreight()) {
            freightLayout.setVisibility(View.VISIBLE);
            freightInput.setText(result.getPaymentInfo().getOrderFreightAmount() + "");

            freightAmount = result.getPaymentInfo().getOrderFreightAmount();
            originalFreight = freightAmount;
            // A missing server amount is shown as 0, but originalFreight stays null, so later
            // edits trigger no refresh.
            if (freightAmount == null) {
                freightAmount = BigDecimal.ZERO;
            }

            freightInput.setText(freightAmount + "");
            freightInput.setSelection(0);
        } else {
            freightLayout.setVisibility(View.GONE);
            // Clearing originalFreight makes onFreightChanged skip every refresh while freight is
            // disabled.
            originalFreight = null;
        }
    }

    public void clearEditFocus() {
        EditText freightInput = this.freightInput;
        if (freightInput != null) {
            freightInput.clearFocus();
        }
    }

    /**
     * freightActivity must be a BalanceActivity, otherwise the cast throws ClassCastException.
     */
    public final void refreshBalance() {
        ((BalanceActivity) freightActivity).updateTrackHelper.refresh();
    }

    @Override
    public void onFreightChanged(Editable editable) {
        String freight = editable.toString();
        /**
         * 运费处理
         */
        freightSymbolView.setTextColor(Color.parseColor(TextChecks.isBlank(freight) ? "#CACCD1" : "#191919"));

        // Blank input counts as zero; text that is not a number is ignored until it parses.
        try {
            freightAmount = new BigDecimal(TextChecks.isBlank(freight) ? "0" : freight.trim());
        } catch (NumberFormatException e) {
            return;
        }
        System.out.println("addEtFeeAfterTextChanged---------" + originalFreight + "-----" + freightAmount);
        // compareTo ignores scale: with original 10.00, typing 10 changes nothing, while typing 12
        // invalidates, refreshes and stores 12.
        if (originalFreight != null && freightAmount.compareTo(originalFreight) != 0) {
            BalanceHelper.invalidate();
            refreshBalance();
            // Blank text clears the stored freight instead of storing the zero parsed above.
            if (StringHelper.isEmpty(freight.trim())) {
                BalanceHelper.setFreightAmount((BigDecimal) null);
            } else {
                BalanceHelper.setFreightAmount(freightAmount);
            }
        }
    }
}
