package unnamed;

import com.wellatra.smallstoregoods.retailgoods.vo.RetailGoodsDetailBaseInfoVO;

/**
 * The retail goods detail page as its presenter sees it: the loaded base info, or why it failed.
 */
public interface GoodsOperationView extends MvpView {
    void onBaseInfoLoaded(RetailGoodsDetailBaseInfoVO baseInfo);

    void onError(String msg);
}
