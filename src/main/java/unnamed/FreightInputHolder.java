/*
 * Binds the freight amount row of a BaseBalanceActivity and reports every edit to the subclass
 * through onFreightChanged. The constructor finds the views first and registers the watchers
 * second. Because of that, overrides of either step run before the subclass's own field
 * initialisers. The input gets two watchers: the AmountTextWatcher added in initViews, then the
 * one that forwards to onFreightChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

public abstract class FreightInputHolder {
    public BaseBalanceActivity activity;
    public TextView freightSymbolView;
    public EditText freightInput;
    public RelativeLayout freightLayout;

    public FreightInputHolder(BaseBalanceActivity activity) {
        this.activity = activity;
        // initViews must run first because initWatchers uses freightInput. Reversing the two calls
        // would pass a null view to setupFocusListener.
        initViews();
        initWatchers();
    }

    public EditText getFreightInput() {
        return freightInput;
    }

    public void initViews() {
        freightLayout = (RelativeLayout) activity.findViewById(R.id.rlFreight);
        freightInput = (EditText) activity.findViewById(R.id.tv_freight_value);
        freightSymbolView = (TextView) activity.findViewById(R.id.tv_freight_symbol);
        // The currency symbol is read once, when the holder is built.
        freightSymbolView.setText(CurrencyFormatter.getCurrencySymbol());
        freightInput.addTextChangedListener(new AmountTextWatcher(freightInput));
    }

    public void initWatchers() {
        /**
         * 把运费输入框交给页面处理
         */
        activity.setupFocusListener(freightInput);
        /**
         * 监听邮费变化
         */
        freightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, after the watcher added in initViews has been called for the
                // same change.
                onFreightChanged(s);
            }
        });
    }

    public abstract void onFreightChanged(Editable s);


    /**
     * Does nothing by default. Subclasses may override it to react to a BaseVO.
     */
    public void onBaseVoReceived(BaseVO base) {

    }
}
