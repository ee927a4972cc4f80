/*
 * View callback invoked once a rights item's unique flag has been added.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface RightsFlagCallback extends MvpView {

    /**权益项唯一标识码添加成功*/
    void onRightsFlagAdded(AddRightsFlagResponseVo response);
}
