package unnamed;

import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;

/**
 * The retail goods list page: a loaded page or a failed load.
 */
public interface RetailGoodsListView extends MvpView {
    void onGoodsListLoaded(GGoodsListDataVO data);

    void onListLoadError(String msg);
}
