package unnamed;

import com.wellatra.media.response.ShopInComeListVo;

/**
 * The income record screen: a page of income records, or the page that failed.
 */
public interface ShopMoneyIncomeView extends MvpBaseView {

    void onIncomeLoaded(ShopInComeListVo vo);

    void onLoadError(String message, Long pageNum);
}
