package unnamed;

import com.wellatra.smallstorepublic.vo.OrderScreenTypeDataVO;

/**
 * Receives the loaded filter groups for the order filter page, or an error message.
 */
public interface OrderScreenView extends MvpView {
    void showScreenTypes(OrderScreenTypeDataVO result);

    void onError(String message);
}
