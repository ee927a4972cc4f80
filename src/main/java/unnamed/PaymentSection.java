/*
 * Shows the checkout's discount row from an updated consumption order. bindData reads the payment
 * info's total discount: if the discount is above zero it shows the row with a negative amount,
 * otherwise it hides the row and blanks the text. isVisible reports the row's current state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.math.BigDecimal;

/**
 * The consumption checkout's discount total: shown once a coupon or code takes something off.
 */
public class PaymentSection {
    public final BaseBalanceActivity activity;
    public final View layout;
    public final TextView valueView;

    public PaymentSection(BaseBalanceActivity activity) {
        this.activity = activity;
        layout = activity.findViewById(R.id.rl_cs_payment);
        valueView = activity.findViewById(R.id.tv_cs_payment_value);
    }

    public void bindData(CSUpdateOrderDataVO order) {
        BigDecimal discount = order.getPaymentInfo() == null ? null : order.getPaymentInfo().totalDiscountAmount;
        // compareTo is used rather than equals, so 0.00 counts as zero whatever its scale. A null
        // payment info or a null discount also hides the row.
        boolean shown = discount != null && discount.compareTo(BigDecimal.ZERO) > 0;
        layout.setVisibility(shown ? View.VISIBLE : View.GONE);
        // For a discount of 5.50 the text is "-", then the currency symbol, then "5.50", as
        // BigDecimal prints it.
        valueView.setText(shown ? "-" + CurrencyFormatter.getSymbol() + discount : "");
    }

    public boolean isVisible() {
        return layout.getVisibility() == View.VISIBLE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
