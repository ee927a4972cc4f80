package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GoodsInfoVO;

/**
 * A tab of the retail goods detail that shows the goods as the shop shows it.
 */
public interface RetailGoodsShopDetailView extends MvpView {
    void showShopDetail(GoodsInfoVO goods);

    void onError(String msg);
}
