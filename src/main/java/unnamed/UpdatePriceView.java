package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface UpdatePriceView extends MvpView {
    void onUpdateSuccess(AddRightsFlagResponseVo responseVo);
}
