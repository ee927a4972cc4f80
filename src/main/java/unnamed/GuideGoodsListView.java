package unnamed;

import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsDataVO;

/**
 * The guide goods list: a loaded page (with the categories), or why it failed.
 */
public interface GuideGoodsListView extends MvpView {
    void onDataLoaded(GuideGoodsDataVO data);

    void onError(String msg);
}
