package unnamed;

import com.wellatra.media.response.ShopFxMarkUrlVo;

/**
 * The shop panel: the goods selection market's page to open.
 */
public interface ShopMainView extends MvpBaseView {

    void showFxMarkUrl(ShopFxMarkUrlVo vo);
}
