/*
 * View contract with two display callbacks: one for the rights list, one for a single right's
 * detail.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;
import com.wellatra.smallstoretrade.rights.vo.RightsListVo;

/**
 * 维权详情view
 */
public interface RightsView extends BaseView {

    void showRightsList(RightsListVo rightsListVo);

    void showRightDetail(RightDetailVo rightDetailVo);
}
