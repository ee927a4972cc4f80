/*
 * Order presenter for the verification list fragment. An order counts as a promotion order when
 * its goods promotion type equals 2. Such an order needs both the stock-up page and the write-off
 * page. Checking for those pages also sets the order's current operation to the first entry of its
 * operation list.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

public class OrderPromotionPresenter extends OrderPresenterBase<VerificationListFragment> {

  @Override
  public void bind(VerificationListFragment f) {
    super.bind(f);
    // Takes the activity from the bound fragment, so bind must run before anything uses activity.
    this.activity = f.baseActivity;
  }

  @Override
  public int getSourceType() {
    return 0;
  }

  public boolean isVerifiable() {
    return true;
  }

  public boolean canOperate() {
    return true;
  }

  @Override
  public boolean needWriteOffPage() {
    // Delegates to the stock-up check, so asking about the write-off page also sets the order's
    // operation.
    return needStockUpPage();
  }

  @Override
  public void onOperationStart() {
    data.setSelectedPosition(status);
  }

  @Override
  public boolean needStockUpPage() {
    boolean isPromotionOrder = isPromotionOrder();
    if (isPromotionOrder) {
      OrderVO order = this.order;
      // Requires the operation list to hold at least one entry; get(0) on an empty list throws.
      order.setOrderOperationVO(order.getOperationList().get(0));
    }
    return isPromotionOrder;
  }

  public boolean isPromotionOrder() {
    // Each link of the chain is null-checked, so a missing order, promotion info or type yields
    // false instead of an exception.
    return this.order != null && this.order.getGoodsPromotionInfo() != null
        && this.order.getGoodsPromotionInfo().getPromotionType() != null
        && 2 == this.order.getGoodsPromotionInfo().getPromotionType().intValue();
  }

  @Override
  public Long getOrderNo() {
    return order.getOrderNo();
  }

  public boolean isOperationVisible() {
    return true;
  }
}
