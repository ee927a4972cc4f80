/*
 * Screen callbacks for whole-order offers: receives the loaded offers data or an error message.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;

public interface WholeOrderOffersView extends MvpView {
    void showOffers(WholeOrderOffersDataVO offers);

    void showError(String message);
}
