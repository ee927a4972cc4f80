/*
 * Callbacks the same-city delivery presenter uses to hand its fragment the company list, a fee,
 * the submission result or error text.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

public interface CityLimitTimeOrdinaryOrderDeliveryFragmentView extends MvpView {
    void showCityLimitCompanies(CityLimitTimeExpressCompanyDataVO companies);

    void showDeliveryCompanyAmount(DeliveryCompanyAmountVO amount);

    void showOperationResult(OperationResultDataVO result);

    void onError(String message);

    /** The presenter's check names its message by its resource. */
    default void showMessage(int messageRes) {
        // getContext must be non-null; the text goes to the String overload, which a supertype
        // declares.
        showMessage(getContext().getString(messageRes));
    }
}
