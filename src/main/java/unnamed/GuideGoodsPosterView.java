package unnamed;

import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;

/**
 * Whoever shares a guide goods: its spread links once loaded, or why they failed.
 */
public interface GuideGoodsPosterView extends MvpView {
    void showPoster(GuideSpreadGoodsVO spreadGoods);

    default void showError(String msg) {
        showToast(msg);
    }
}
