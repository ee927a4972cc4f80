package unnamed;

import android.os.Bundle;

import com.wellatra.smallstoretrade.order.vo.PackageVO;

/**
 * A delivered same-city package on the package page: the package page (PackageInfoFragment) of
 * the package and its order.
 */
public class PackageDeliveryFragment extends PackageInfoFragment {

    public void setPackage(PackageVO packageVO, Long orderNo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("package", packageVO);
        bundle.putLong("orderNo", orderNo == null ? 0 : orderNo);
        bundle.putBoolean("isManualCallInterface", true);
        setArgumentBundle(bundle);
    }
}
