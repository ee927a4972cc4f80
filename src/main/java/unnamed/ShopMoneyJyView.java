package unnamed;

import com.wellatra.media.response.ShopJyListVo;
import com.wellatra.media.response.ShopJyTotalVo;

/**
 * The trade and after-sales record screens (ShopJyPresenter's view). Each screen takes the
 * results under its own names; a name not overridden passes on to the next one.
 */
public interface ShopMoneyJyView extends MvpBaseView {

    default void showJyList(ShopJyListVo vo) {
        onJyListLoaded(vo);
    }

    default void onJyListLoaded(ShopJyListVo vo) {
        onJyListSuccess(vo);
    }

    default void onJyListSuccess(ShopJyListVo vo) {
    }

    default void showJyError(String message, int pageNum) {
        onLoadError(message, pageNum);
    }

    default void onLoadError(String message, int pageNum) {
        onJyListFail(message, pageNum);
    }

    default void onJyListFail(String message, int pageNum) {
    }

    default void showJyTotal(ShopJyTotalVo vo) {
        onJyTotalLoaded(vo);
    }

    default void onJyTotalLoaded(ShopJyTotalVo vo) {
        onJyTotalSuccess(vo);
    }

    default void onJyTotalSuccess(ShopJyTotalVo vo) {
    }
}
