package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.vo.PackageVO;

/**
 * View contract: bind to a parent view, show loading, show one PackageVO.
 */
public interface PackageView extends MvpView{
    void bindView(View parent);
    void showLoading();
    void showPackage(PackageVO packageVO);
}
