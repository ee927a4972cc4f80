/*
 * Callback for a screen told that a rights flag was added.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface RightsFlagView extends MvpView {

    void onRightsFlagAdded(AddRightsFlagResponseVo vo);
}
