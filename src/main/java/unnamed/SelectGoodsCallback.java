/*
 * View callback for the goods picker: it receives a loaded goods page, or an error message to
 * show.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

public interface SelectGoodsCallback extends MvpView {
    void onGoodsLoaded(BaseListVO<BillGoodsVO> goodsList);

    void showError(CharSequence message);
}
