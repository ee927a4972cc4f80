/*
 * Renders the order's discount breakdown into the balance screen's discountView. After the parent
 * render, it builds a style-2 nested key/value whose header is the total discount and whose
 * children are one row per non-zero discount type. It then replaces discountView's contents with a
 * single SecondStyleView sized to the number of child rows. Each row's text is a sign, the
 * currency symbol and an amount.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wellatra.smallstorepublic.vo.BasicKeyValue;
import com.wellatra.smallstorepublic.vo.NestWrapKeyValue;
import com.wellatra.smallstorepublic.widget.SecondStyleView;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountInfoVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.PaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DiscountSummaryRenderer extends BalanceDiscountPresenter<UpdateOrderDataVO> {

    public DiscountSummaryRenderer(BaseBalanceActivity activity) {
        super(activity);
    }

    @Override
    public void render(UpdateOrderDataVO model) {
        super.render(model);
        PaymentInfoVO paymentInfo = model.paymentInfo;
        // Prefix for the total: a positive total gets a minus plus the symbol, a negative one gets
        // a plus plus the symbol, null gets the bare symbol, and exactly zero gets an empty
        // prefix. For example, 5.00 gives "-" and the symbol.
        String discountPrefix = paymentInfo.totalDiscountAmount == null ? CurrencyFormatter.getSymbol() : paymentInfo.totalDiscountAmount.compareTo(BigDecimal.ZERO) == 1 ? "-" + CurrencyFormatter.getSymbol() : paymentInfo.totalDiscountAmount.compareTo(BigDecimal.ZERO) == -1 ? "+" + CurrencyFormatter.getSymbol() : "";
        NestWrapKeyValue nestWrapKeyValue = new NestWrapKeyValue();
        nestWrapKeyValue.setKey("优惠总额");
        // The magnitude is printed as an absolute double, so 5.00 shows as 5.0. Because the
        // conditional mixes int and double, a null total prints 0.0, not 0.
        nestWrapKeyValue.setValue(discountPrefix + (paymentInfo.totalDiscountAmount == null ? 0 : Math.abs(paymentInfo.totalDiscountAmount.doubleValue())));
        nestWrapKeyValue.setStyle(2);
        nestWrapKeyValue.setContent(new ArrayList<BasicKeyValue>());
        // getDiscountInfo is dereferenced directly, so the model must carry discount info.
        DiscountInfoVO summaryDto = paymentInfo.getDiscountInfo();
        // Rows like this always use a minus prefix and print the BigDecimal with its scale, so
        // 3.50 stays 3.50; a null or zero amount adds no row.
        if (summaryDto.mjmzDiscountAmount != null && summaryDto.mjmzDiscountAmount.doubleValue() != 0) {
            BasicKeyValue item = new BasicKeyValue();
            item.setKey("满减满折");
            item.setValue("-" + CurrencyFormatter.getSymbol() + summaryDto.mjmzDiscountAmount);
            nestWrapKeyValue.getContent().add(item);
        }
        // Coupon-code and coupon discounts share one row, which is shown only when their sum is
        // non-null and non-zero.
        BigDecimal couponDiscount = AmountFormatter.sum(summaryDto.couponCodeDiscountAmount, summaryDto.couponDiscountAmount);
        if (couponDiscount != null && couponDiscount.doubleValue() != 0) {
            BasicKeyValue item = new BasicKeyValue();
            item.setKey("优惠券/码");
            item.setValue("-" + CurrencyFormatter.getSymbol() + couponDiscount);
            nestWrapKeyValue.getContent().add(item);
        }
        if (summaryDto.pointDiscountAmount != null && summaryDto.pointDiscountAmount.doubleValue() != 0) {
            BasicKeyValue item = new BasicKeyValue();
            item.setKey("积分抵扣");
            item.setValue("-" + CurrencyFormatter.getSymbol() + summaryDto.pointDiscountAmount);
            nestWrapKeyValue.getContent().add(item);
        }
        if (summaryDto.balanceDiscountAmount != null && summaryDto.balanceDiscountAmount.doubleValue() != 0) {
            BasicKeyValue item = new BasicKeyValue();
            item.setKey("余额抵扣");
            item.setValue("-" + CurrencyFormatter.getSymbol() + summaryDto.balanceDiscountAmount);
            nestWrapKeyValue.getContent().add(item);
        }
        // The whole-order discount row is skipped when the amount is null or numerically zero.
        if (summaryDto.getEntireOrderDiscountAmount() != null && summaryDto.getEntireOrderDiscountAmount().compareTo(BigDecimal.ZERO) != 0) {
            BasicKeyValue item = new BasicKeyValue();
            item.setKey("整单优惠");
            item.setValue("-" + CurrencyFormatter.getSymbol() + summaryDto.getEntireOrderDiscountAmount());
            nestWrapKeyValue.getContent().add(item);
        }
        // The loose-change row can carry either sign: positive shows a minus, negative shows a
        // plus, and the magnitude is printed as an absolute double, so -0.30 appears as plus, the
        // symbol and 0.3.
        if (summaryDto.getLooseChangeDiscountAmount() != null && summaryDto.getLooseChangeDiscountAmount().compareTo(BigDecimal.ZERO) != 0) {
            BasicKeyValue item = new BasicKeyValue();
            item.setKey("抹零");
            item.setValue((summaryDto.getLooseChangeDiscountAmount().compareTo(BigDecimal.ZERO) == 1 ? "-" + CurrencyFormatter.getSymbol() : summaryDto.getLooseChangeDiscountAmount().compareTo(BigDecimal.ZERO) == -1 ? "+" + CurrencyFormatter.getSymbol() : "") + Math.abs(summaryDto.getLooseChangeDiscountAmount().doubleValue()));
            nestWrapKeyValue.getContent().add(item);
        }
        // Clearing first stops repeated renders from stacking summaries; the new view fills the
        // width and wraps its height.
        discountView.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row count is fixed at construction, so it is read only after every row has been
        // added.
        SecondStyleView summaryView = new SecondStyleView(activity, nestWrapKeyValue.getContent().size());
        summaryView.setData(nestWrapKeyValue);
        discountView.addView(summaryView, lp);
    }

}
