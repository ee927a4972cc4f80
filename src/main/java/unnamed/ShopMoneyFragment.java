/*
 * Shop wallet screen showing trade, after-sales, total and withdrawable amounts, with routes to
 * record lists, card binding or withdrawal. Once the view exists it finds its widgets, registers
 * itself as their click handler and asks the presenter for money info. The presenter answers
 * through showMoneyInfo, which also keeps the withdrawable amount. A withdraw tap asks for
 * bound-card info, and showBindCardInfo picks the next screen or message from the account status,
 * passing along the stored amount.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.activity.ShopBindCardActivity;
import com.wellatra.media.activity.ShopMoneyIncomeRecordingActivity;
import com.wellatra.media.activity.ShopMoneyJyRecordingActivity;
import com.wellatra.media.activity.ShopMoneyWqRecordingActivity;
import com.wellatra.media.activity.ShopWithdrawActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.network.presenter.ShopMoneyPresenter;
import com.wellatra.media.response.ShopBindCardInfoVO;
import com.wellatra.media.response.ShopMoneyInfoVo;

import java.math.BigDecimal;

@PresenterInject(ShopMoneyPresenter.class)
public class ShopMoneyFragment extends BaseMvpFragment3<ShopMoneyPresenter> implements ShopMoneyView {
    public LinearLayout jyRecordingLayout;
    public LinearLayout wqRecordingLayout;
    public LinearLayout incomeRecordingLayout;

    public TextView jyAmountText;
    public TextView wqAmountText;
    public TextView totalAmountText;
    public TextView withdrawAmountText;
    public TextView withdrawTipText;

    public Button withdrawButton;
    /**
     * Set only by showMoneyInfo, and null until the first money info arrives.
     */
    public BigDecimal withdrawableAmount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_shop_money;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first because showMoneyInfo writes into the text views it looks up.
        initViews();
        presenter.loadMoneyInfo();
    }

    /**
     * Reloads only the money figures; card info is fetched only when withdraw is tapped.
     */
    public void refreshData() {
        presenter.loadMoneyInfo();
    }

    public final void initViews() {
        withdrawButton = (Button) findView(R.id.btn_shop_withdraw);
        withdrawButton = (Button) findView(R.id.btn_shop_withdraw);
        jyRecordingLayout = (LinearLayout) findView(R.id.ll_shop_money_jy);
        wqRecordingLayout = (LinearLayout) findView(R.id.ll_shop_money_wq);
        incomeRecordingLayout = (LinearLayout) findView(R.id.ll_shop_money_income);

        jyAmountText = (TextView) findView(R.id.tv_shop_jy);
        wqAmountText = (TextView) findView(R.id.tv_shop_wq);
        totalAmountText = (TextView) findView(R.id.tv_shop_all);
        withdrawAmountText = (TextView) findView(R.id.tv_shop_withdraw);
        withdrawTipText = (TextView) findView(R.id.tv_withdraw_tip);

        withdrawButton.setOnClickListener(this);
        jyRecordingLayout.setOnClickListener(this);
        wqRecordingLayout.setOnClickListener(this);
        incomeRecordingLayout.setOnClickListener(this);
        withdrawTipText.setOnClickListener(this);
    }

    @Override
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_shop_withdraw:
                // The tap is tracked before the card lookup starts, so it is counted whatever the
                // lookup returns.
                AnalyticsTracker.trackTap("shopApp", "cash_out", null);
                presenter.loadBindCardInfo();
                break;
            case R.id.ll_shop_money_jy:
                startActivity(new Intent(context, ShopMoneyJyRecordingActivity.class));
                break;
            case R.id.ll_shop_money_wq:
                startActivity(new Intent(context, ShopMoneyWqRecordingActivity.class));
                break;
            case R.id.ll_shop_money_income:
                startActivity(new Intent(context, ShopMoneyIncomeRecordingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showMoneyInfo(ShopMoneyInfoVo got) {
        // The three summary amounts get a "¥ " prefix; the withdrawable amount below is shown
        // without it.
        jyAmountText.setText("¥ " + MoneyFormatter.format(got.getTradeAmount()));
        wqAmountText.setText("¥ " + MoneyFormatter.format(got.getAfterSalesAmount()));
        totalAmountText.setText("¥ " + MoneyFormatter.format(got.getTotalRevenue()));
        // Kept for showBindCardInfo, which passes it to the withdrawal screen.
        withdrawableAmount = got.getWithdrawableAmount();
        withdrawAmountText.setText(MoneyFormatter.format(withdrawableAmount));
    }

    @Override
    public void showBindCardInfo(ShopBindCardInfoVO vo) {
        if (vo == null) {
            return;
        }
        // Status -1 opens card binding with the disclaimer. Statuses 0 and 1 show the fail
        // message, and 9 shows it and then opens binding. Status 2 opens withdrawal with name,
        // card number and amount; any other value does nothing.
        int accountstatus = vo.getAccountstatus();
        if (-1 == accountstatus) {
            startActivity(new Intent(context, ShopBindCardActivity.class).putExtra("tips", vo.getDisclaimer()));
        } else if (0 == accountstatus) {
            // Appending "" turns a null fail message into the text "null" instead of passing null.
            showToast(vo.getFailMsg() + "");
        } else if (1 == accountstatus) {
            showToast(vo.getFailMsg() + "");
        } else if (2 == accountstatus) {
            Intent intent = new Intent(context, ShopWithdrawActivity.class);
            intent.putExtra("name", vo.getAccountName());
            intent.putExtra("cardNo", vo.getAccountCardno());
            // Both branches go through the Serializable overload of putExtra, so the extra holds a
            // String when the amount is known and an Integer 0 otherwise.
            intent.putExtra("money", withdrawableAmount != null ? withdrawableAmount.toString() : 0);
            startActivity(intent);
        } else if (9 == accountstatus) {
            showToast(vo.getFailMsg() + "");
            // The 2000 ms delay lets the fail message show before the bind screen opens; a panel
            // left in that time opens nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    startActivity(new Intent(context, ShopBindCardActivity.class).putExtra("tips", vo.getDisclaimer()));
                }
            }, 2000);
        }
    }


}
