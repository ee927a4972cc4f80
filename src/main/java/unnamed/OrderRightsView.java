/*
 * MVP view for order rights screens. It shows flag results, toggles loading, shows order details
 * and places a view with given layout params.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface OrderRightsView extends MvpView {

    /**
     * 添加标旗成功
     */
    void showRightsFlag(AddRightsFlagResponseVo addRightsFlagResponseVo);

    /**
     * 判断是否弹出加载进度条
     */
    void setRightsLoading(boolean isLoading);

    /**
     * 订单详情
     */
    void showOrderDetails(OrderDetailsVO orderDetailsVO);

    void showView(View view, RelativeLayout.LayoutParams relativeParams);

    /**
     * Errors appear as a toast through MvpView's showToast unless an implementation overrides
     * this.
     */
    default void showError(String message) {
        showToast(message);
    }

}
