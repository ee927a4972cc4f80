package unnamed;

import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

/**
 * packageInfoView
 */
public interface DeliveryInfoView extends MvpView {
    /**
     * 展示发货包裹信息
     *
     * @param data packageInfo
     */
    void showDeliveryInfo(PackageDeliveryInfoDataVO data);

    /**
     * error
     *
     * @param message message
     */
    void onError(String message);
}
