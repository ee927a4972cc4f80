/*
 * View callbacks for the express company list; an error shows its message as a toast.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.ExpressCompanyDataVO;

public interface ExpressCompanyListView extends MvpView {
    void showExpressCompanies(ExpressCompanyDataVO expressCompanyDataVO);

    default void onError(String message) {
        showToast(message);
    }
}
