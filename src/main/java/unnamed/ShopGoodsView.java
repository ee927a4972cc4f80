package unnamed;

import com.wellatra.media.response.ShopGoodNumberVo;

/**
 * The shop panel's orders block: the counts of orders waiting for payment, for delivery and of
 * open refunds.
 */
public interface ShopGoodsView extends MvpBaseView {

    default void showGoodsNumber(ShopGoodNumberVo vo) {
        showCounts(vo);
    }

    void showCounts(ShopGoodNumberVo vo);
}
