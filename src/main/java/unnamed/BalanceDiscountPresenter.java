/*
 * Wires the rlDiscount layout of a balance activity. The constructor looks the view up first and
 * then calls init, so init can rely on the field. init, onEvent and onActivityResult have empty
 * bodies.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

public class BalanceDiscountPresenter {

  public BaseBalanceActivity activity;

  public RelativeLayout rlDiscount;

  public BalanceDiscountPresenter(BaseBalanceActivity activity) {
    this.activity = activity;

    findViews();
    init();
  }

  public void findViews() {
    rlDiscount = (RelativeLayout) activity.findViewById(R.id.rlDiscount);
  }

  public void init() {
  }

  public void onEvent(BaseVO baseVO) {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
  }
}
