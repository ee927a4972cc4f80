package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface UpdatePriceView extends MvpView {
    void onUpdateSuccess(AddRightsFlagResponseVo responseVo);

    /** The presenter's names for the answer: a changed price, or the failure's message. */
    default void onPriceUpdated(AddRightsFlagResponseVo responseVo) {
        onUpdateSuccess(responseVo);
    }

    default void onUpdatePriceFailed(String message) {
        showMessage(message);
    }
}
