package unnamed;

import android.widget.TextView;

import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

/**
 * The consumption checkout's bottom bar: the amount (valueView) and the submit button.
 */
public class BaseBalanceItemView<T> extends BaseBalanceHolder<T> {
    public TextView valueView;

    public BaseBalanceItemView(BaseBalanceActivity activity) {
        super(activity);
        valueView = orderAmountView;
    }

    public void bindOrder(T data) {
        bindData(data);
    }

    public void setOnSubmitListener(BottomButtonActions.OnClickAction action) {
        setOnSubmitClickListener(action);
    }
}
