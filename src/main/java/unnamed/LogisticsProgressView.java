/*
 * MVP view callbacks for standard logistics progress, city limited-time express progress, or an
 * error message.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

public interface LogisticsProgressView extends MvpView {

    void onLogisticsProgress(LogisticsProgressDataVO progressDataVO);

    void onCityLimitProgress(CityLimitTimeExpressProgressDataVO progressDataVO);

    void onError(String errorMessage);
}
