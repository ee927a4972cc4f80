/*
 * Binds an activity's balance views (a layout, a balance label, an amount field and an all-balance
 * button) and turns every edit of the amount field into a call to the subclass's onInputChanged.
 * Construction looks the views up in the given activity, has the activity initialise and bind the
 * field, then registers listeners, so the views must exist in the activity's current layout.
 * Subclasses supply the reaction to input and may override the empty result and data hooks.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.math.BigDecimal;

public abstract class BalanceInputPanel {
    public RelativeLayout balanceLayout;
    public TextView balanceValueView;
    public EditText balanceInput;
    public TextView allBalanceButton;
    /**
     * Amount that the all-balance button writes into the field; it stays 0.0 until something
     * assigns it.
     */
    public double balance;

    public BaseBalanceActivity activity;

    public BalanceInputPanel(BaseBalanceActivity activity) {
        this.activity = activity;
        // findViews must run before setupListeners, which attaches listeners to the views it
        // finds; both are overridable, and an override runs before the subclass's own field
        // initialisers.
        findViews();
        setupListeners();
    }

    public void disableInput() {
        balanceInput.setEnabled(false);
        allBalanceButton.setEnabled(false);
    }

    public void clearInput() {
        // Clearing runs both text watchers, so onInputChanged receives an empty string.
        balanceInput.setText(null);
    }

    public BigDecimal getInputAmount() {
        // Returns null when the field is empty; otherwise it parses the trimmed text, so " 12.50 "
        // gives 12.50, and text that isn't a number makes BigDecimal throw NumberFormatException.
        if (!StringUtils.isEmpty(balanceInput.getText().toString())) {
            return new BigDecimal(balanceInput.getText().toString().trim());
        }
        return null;
    }

    public boolean isLayoutVisible() {
        return balanceLayout.getVisibility() == View.VISIBLE;
    }

    public double getBalance() {
        return balance;
    }

    public void findViews() {
        balanceLayout = (RelativeLayout) activity.findViewById(R.id.rlBalance);
        balanceValueView = (TextView) activity.findViewById(R.id.tv_balance_value);
        allBalanceButton = (TextView) activity.findViewById(R.id.tv_all_balance);
        balanceInput = (EditText) activity.findViewById(R.id.et_balance);
    }

    public void setupListeners() {
        activity.initBalanceInput();
        activity.bindInputView(balanceInput);
        allBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns 12.5 into "12.5"; setText runs the watchers, so
                // onInputChanged sees the value before the activity is told.
                balanceInput.setText(String.valueOf(getBalance()));
                activity.onAllBalanceSelected();
            }
        });
        // Registered before the watcher that forwards to onInputChanged, so it is notified first
        // on each edit.
        balanceInput.addTextChangedListener(new AmountTextWatcher(
                balanceInput,
                false));
        balanceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputChanged(s.toString().trim());
            }
        });
    }

    /**
     * Empty hooks for subclasses; the panel itself ignores activity results and loaded data.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onDataLoaded(BaseVO vo) {
    }

    public abstract void onInputChanged(String s);
}
