/*
 * Callbacks a presenter uses to show a goods list, show an empty state, or attach a header view.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.vo.GoodsVO;

import java.util.List;

public interface UnpackingDeliveryView extends MvpView {

    void showGoods(List<GoodsVO> goodsList);

    void showNoData();

    void attachHeader(View view);
}
