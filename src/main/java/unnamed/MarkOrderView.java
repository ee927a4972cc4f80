/*
 * Receives the mark request's result object, or an error message when it fails.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface MarkOrderView extends MvpView {
    void showMarkResult(AddRightsFlagResponseVo result);

    void showMarkError(String message);
}
