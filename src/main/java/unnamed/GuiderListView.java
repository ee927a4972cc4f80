/*
 * MVP view contract that receives a page of SelectGuiderVO results through showGuiders.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstorepublic.vo.SelectGuiderVO;

public interface GuiderListView extends MvpView {

    void showGuiders(BaseListVO<SelectGuiderVO> result);
}
