/*
 * The refuse-rights page's callbacks: the loaded details, two results of adding the rights flag,
 * and three ways of showing a message to the user.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;

/**
 * 拒绝维权页：拒绝详情、提交拒绝的结果与提示。
 */
public interface DisagreeRightsView extends MvpView {
    void showDetails(DisagreeDetailsVO details);

    void onRightsFlagAdded(AddRightsFlagResponseVo result);

    void onRightsFlagAddedConfirm(AddRightsFlagResponseVo result);

    void showErrorMessage(String text);

    void showErrorText(String message);

    void showToast3(CharSequence text);
}
