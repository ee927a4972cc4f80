package unnamed;

import com.wellatra.media.response.ShopInComeListVo;

/**
 * The income record screen: a page of income records, or the page that failed.
 */
public interface ShopMoneyIncomeView extends Disposable2 {

    void onIncomeLoaded(ShopInComeListVo vo);

    void onLoadError(String message, Long pageNum);
}
