/*
 * A checkout page's contract: it gives the amount to pay and takes the loaded address, the
 * committed order, failure messages and refresh requests.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;

import java.math.BigDecimal;

/**
 * 收银结算页：地址、提交订单的结果。
 */
public interface BalanceView extends MvpView {
    BigDecimal getBalanceAmount();

    void onAddressLoaded(AddressVO addressData);

    void onCommitOrderSuccess(BillCommitVO commitModel);

    void onRequestFail(CharSequence message);

    void refreshBalance();
}
