package unnamed;

import android.app.Fragment;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

public interface CityLimitTimePackageManageView extends MvpView {
    Fragment createCityLimitTimeDeliveryFragment(PackageVO packageInfo, CityLimitTimeDeliveryParamsVO deliveryParams);

    Fragment createPackageDeliveryFragment(PackageVO packageInfo, Long orderNo);

    void showPackageTabs(List<PackageTabItem> tabData, List<Fragment> tabContents);

    default void showPackages(List<PackageTabItem> tabData, List<Fragment> tabContents) {
        showPackageTabs(tabData, tabContents);
    }
}
