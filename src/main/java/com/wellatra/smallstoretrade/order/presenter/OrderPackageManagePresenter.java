/*
 * Turns a delivery info's package list into tabs for a package management screen. showPackages
 * builds one title and one fragment per package, and needsSeparateFragment chooses which kind of
 * fragment each package gets. It also collects the indexes of packages accepted by
 * isWaitingDelivery. It then sets the tabs, selects the first collected index, and hands the view
 * the full index list.
 */
package com.wellatra.smallstoretrade.order.presenter;

import android.app.Fragment;
import android.content.res.Resources;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.OrderPackageManageContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.PackageDeliveryView;
import unnamed.StringUtils4;

public class OrderPackageManagePresenter extends OrderPackageManageContract$Presenter {

    public void showPackages(PackageDeliveryInfoDataVO packageInfoData, boolean isIndeterminate) {
        List<PackageVO> logisticsOrderList = packageInfoData.getLogisticsOrderList();
        // An empty package list leaves the view untouched.
        if (StringUtils4.isEmpty(logisticsOrderList)) {
            return;
        }
        Resources res = view.getContext().getResources();
        String[] titles = new String[logisticsOrderList.size()];
        Fragment[] fragments = new Fragment[logisticsOrderList.size()];
        List<Integer> tempList = new ArrayList<>();
        // This stays -1 when no package qualifies. The view is then told to select index -1, and
        // the second argument is false whatever isIndeterminate is.
        int indeterminateSelectedIndex = -1;

        for (int index = 0; index < logisticsOrderList.size(); index++) {
            PackageVO packageVO = logisticsOrderList.get(index);
            titles[index] = res.getString(R.string.eccommon_package_number, String.valueOf(packageVO.getPackageNum()));
            // Status 2, 6 or 7 gets the fragment from buildDeliveryInfo, and every other status
            // gets the one from buildPackageModel.
            fragments[index] = needsSeparateFragment(packageVO)
                    ? view.buildDeliveryInfo(packageVO, packageInfoData)
                    : view.buildPackageModel(packageVO, packageInfoData);
            // For example, statuses [1, 7, 2] give a selected index of 1 and an index list of [1,
            // 2].
            if (isWaitingDelivery(packageVO)) {
                if (indeterminateSelectedIndex == -1) {
                    indeterminateSelectedIndex = index;
                }
                tempList.add(index);
            }
        }
        view.setTabs(titles, fragments);
        view.setTabSelected(indeterminateSelectedIndex, indeterminateSelectedIndex != -1 && isIndeterminate);
        view.showSelectedIds(tempList);
    }

    /**
     * 是否需要分模块展示
     */
    public final boolean needsSeparateFragment(PackageVO packageVO) {
        return packageVO.getLogisticsStatus() == 2
                || packageVO.getLogisticsStatus() == 6
                || packageVO.getLogisticsStatus() == 7;
    }

    public final boolean isWaitingDelivery(PackageVO packageVO) {
        // Only statuses 2 and 7 count here; status 6 gets a separate fragment but is neither
        // selected nor listed.
        return packageVO.getLogisticsStatus() == 2
                || packageVO.getLogisticsStatus() == 7;
    }
}
