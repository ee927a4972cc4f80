/*
 * Binds an updated consumption order's payment data to the balance input panel. It records the
 * maximum usable balance, shows or hides the remaining-balance row, and pre-fills the input with
 * the balance already used.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.PaymentInfoVO;

import java.math.BigDecimal;

public class BalanceDiscountView extends BalanceInputPanel<CSUpdateOrderDataVO> {

    public BalanceDiscountView(BaseBalanceActivity activity) {
        super(activity);
    }

    @Override
    public void bindData(CSUpdateOrderDataVO data) {
        super.bindData(data);

        PaymentInfoVO paymentInfoVO = data.getPaymentInfo();

        balance = paymentInfoVO.getMaxUseBalance().doubleValue();

        if (paymentInfoVO.enableDisplayBalance) {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceValueView.setText("剩余：" + CurrencyFormatter.getCurrencySymbol() + paymentInfoVO.getUserBalance());
        } else {
            ViewHelper.hide(balanceLayout);
        }

        balanceInput.setText(formatAmount(data.getPaymentInfo().getDiscountInfo().getBalanceDiscountInfo().getUsedBalance()));
    }



    @Override
    public void findViews() {
        super.findViews();
        // The balance row starts hidden, and bindData shows it only when enableDisplayBalance is
        // set.
        balanceLayout.setVisibility(View.GONE);
    }

    public final String formatAmount(BigDecimal number) {
        // Null gives an empty string; otherwise the BigDecimal's own text is used, so 12.50 stays
        // "12.50" with its scale kept.
        return number == null ? "" : "" + number;
    }

    @Override
    public void onInputChanged(String s) {

    }

}
