/*
 * Looks up the consumed-amount and non-promotion-amount views from a balance activity once, in the
 * constructor, then fills them from an update-order response each time bindOrderAmount is called.
 * findViews has to run before any bind, because binding writes straight into the views it finds.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.PaymentInfoVO;

public class ConsumeAmountViewHolder {
	public BaseBalanceActivity activity;

	public RelativeLayout consumeAmountLayout;
	public RelativeLayout unPreferentialAmountLayout;

	public TextView consumeAmountText;
	public TextView unPreferentialAmountText;
	
	public ConsumeAmountViewHolder(BaseBalanceActivity activity) {
		this.activity = activity;
		findViews();
	}

	public void bindOrderAmount(CSUpdateOrderDataVO amounts) {
		// A null response leaves the views as they were; the payment info inside a non-null
		// response is read without a check.
		if(amounts == null) {
			return;
		}

		PaymentInfoVO paymentInfoVo = amounts.getPaymentInfo();
		consumeAmountText.setText(CurrencyFormatter.getSymbol() + paymentInfoVo.getCostAmount());
		// The non-promotion row is shown only when the payment info flags part of the order as
		// outside the promotion. Otherwise it is hidden, so a row from an earlier bind does not
		// linger.
		if (amounts.getPaymentInfo().isPartNotParticipatePromotion()) {
			unPreferentialAmountLayout.setVisibility(View.VISIBLE);
			unPreferentialAmountText.setText(CurrencyFormatter.getSymbol() + paymentInfoVo.getPartNotParticipateAmount());
		} else {
			unPreferentialAmountLayout.setVisibility(View.GONE);
		}
	}
	
	public void findViews() {
		consumeAmountLayout = activity.findViewById(R.id.cs_rl_consume_amount);
		unPreferentialAmountLayout = activity.findViewById(R.id.cs_rl_un_preferential_amount);

		consumeAmountText = activity.findViewById(R.id.cs_tv_consume_amount_value);
		unPreferentialAmountText = activity.findViewById(R.id.cs_tv_un_preferential_amount_value);
	}
	
}
