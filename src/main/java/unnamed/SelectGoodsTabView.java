/*
 * View for the category tabs. The defaults route showGoodsTabs to showClassifyTabs and showError
 * to showToast, so only showClassifyTabs must be implemented.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import java.util.List;

/**
 * 收银商品分类页签。
 */
public interface SelectGoodsTabView extends MvpView {
    void showClassifyTabs(List<SelectGoodsTabVO> classifyTabs);

    default void showGoodsTabs(List<SelectGoodsTabVO> classifyTabs) {
        showClassifyTabs(classifyTabs);
    }

    default void showError(String message) {
        showToast(message);
    }
}
