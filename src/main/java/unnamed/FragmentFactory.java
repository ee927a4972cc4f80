/*
 * MVP view that builds one Fragment per package and then shows the package tabs alongside their
 * fragments.
 */
package unnamed;

import android.app.Fragment;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

public interface FragmentFactory extends MvpView {
    /**
     * 根据包裹信息和参数创建Fragment
     */
    Fragment createFragment(PackageVO packageVO, CityLimitTimeDeliveryParamsVO cityLimitTimeDeliveryParamsVO);

    /**
     * 展示包裹商品列表的fragments
     */
    void showFragments(List<PackageTabItem> tabItems, List<Fragment> fragmentList);

    /** The host page (the presenter reads its resources). */
    default android.app.Activity getActivity() {
        // Throws ClassCastException when getContext returns a context that is not an Activity.
        return (android.app.Activity) getContext();
    }

}
