/*
 * Screen contract that receives a page of guider entries from a presenter; errors default to
 * showToast unless an implementation overrides showError.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

public interface SelectGuiderView extends MvpView {

    /**
     * 显示导购员列表
     * @param baseListVOBaseListVO
     */
    void showGuiders(BaseListVO<SelectGuiderVO> baseListVOBaseListVO);

    default void showError(String message) {
        showToast(message);
    }
}
