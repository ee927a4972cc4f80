/*
 * Lets the package-manage presenter build one page per package and show them as tabs. Each
 * createPackageFragment overload is chosen by its second argument's type: delivery params lead to
 * the city delivery fragment, an order number to the package delivery fragment. showPackages
 * forwards to showPackageTabs unchanged.
 */
package unnamed;

import android.app.Fragment;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

public interface CityLimitTimePackageManageView extends MvpView {
    Fragment createCityLimitTimeDeliveryFragment(PackageVO packageInfo, CityLimitTimeDeliveryParamsVO deliveryParams);

    Fragment createPackageDeliveryFragment(PackageVO packageInfo, Long orderNo);

    void showPackageTabs(List<PackageTabItem> tabData, List<Fragment> tabContents);

    /** The presenter's names: a package to re-deliver gets the city delivery page, a delivered one its package page. */
    default Fragment createPackageFragment(PackageVO packageInfo, CityLimitTimeDeliveryParamsVO deliveryParams) {
        return createCityLimitTimeDeliveryFragment(packageInfo, deliveryParams);
    }

    default Fragment createPackageFragment(PackageVO packageInfo, Long orderNo) {
        return createPackageDeliveryFragment(packageInfo, orderNo);
    }

    default android.app.Activity getActivity() {
        // Throws ClassCastException when the context is not an Activity.
        return (android.app.Activity) getContext();
    }

    default void showPackages(List<PackageTabItem> tabData, List<Fragment> tabContents) {
        showPackageTabs(tabData, tabContents);
    }
}
