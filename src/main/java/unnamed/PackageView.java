package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.vo.PackageVO;

/**
 * View contract: show the operation buttons, show loading, show one PackageVO (the names its presenter calls).
 */
public interface PackageView extends MvpView{
    void showOperationButtons(View buttons);
    void showLoading();
    void showPackageInfo(PackageVO packageVO);
}
