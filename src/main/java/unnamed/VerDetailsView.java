/*
 * View contract for the verification details screen. It receives the result of adding an
 * after-sale flag and the verification code details. Errors are shown as a toast through showToast
 * unless an implementation overrides it.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface VerDetailsView extends MvpView {
    //添加售后标志
    void showAddRightsFlag(AddRightsFlagResponseVo addRightsFlagResponseVo);

    //查看核销码
    void showVerDetails(VerDetailsVO verDetailsVO);

    default void showError(String message) {
        showToast(message);
    }
}
