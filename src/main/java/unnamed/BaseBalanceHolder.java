package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

/**
 * The bottom bar of a checkout page: the amount to pay and the submit button.
 */
public class BaseBalanceHolder<T> {
    public final BaseBalanceActivity activity;
    public TextView orderAmountView;
    public View submitButton;

    public BaseBalanceHolder(BaseBalanceActivity activity) {
        this.activity = activity;
        initView();
    }

    public void initView() {
        orderAmountView = (TextView) activity.findViewById(R.id.tv_order_amount);
        submitButton = activity.findViewById(R.id.btn_submit_order);
    }

    public void bindData(T data) {
    }

    /** Taps closer than half a second apart submit once. */
    public void setOnSubmitClickListener(View.OnClickListener listener) {
        submitButton.setOnClickListener(ClickUtils.single(listener));
    }
}
