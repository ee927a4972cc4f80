/*
 * MVP view contract that receives logistics order counts or an error message.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;

public interface LogisticsOrderCountView extends MvpView {
    void showOrderCount(LogisticsOrderCountVO data);

    void onError(String data);
}
