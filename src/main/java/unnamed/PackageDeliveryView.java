/*
 * View contract for the package delivery screen. The presenter sets tab titles with their
 * fragments and selects a tab with or without animation. It also has the view build the logistics
 * and delivery info fragments for a package, and passes the selected ids to show.
 */
package unnamed;

import android.app.Fragment;

import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

public interface PackageDeliveryView extends MvpView {
    void setTabs(String[] items, Fragment[] tabs);

    void setTabSelected(int tabIndex, boolean animate);

    PackageLogisticsFragment buildPackageModel(PackageVO packageVO, PackageDeliveryInfoDataVO deliveryInfoDataVO);

    void showSelectedIds(List<Integer> ids);

    /**
     * 构建物流信息展示数据
     */
    PackageInfoFragment buildDeliveryInfo(PackageVO packageVO, PackageDeliveryInfoDataVO dataVO);
}
