/*
 * Edits logistics for each package of an order. onCreate reads the order number and asks the
 * presenter to load delivery info. onPackageDeliveryInfo then builds one titled
 * UpdateLogisticsFragment per package and hands them to GoodsPagerHelper inside mFlContent.
 * Activity results go to the fragment on the current page. updateLogistics sends a package's edits
 * to the presenter with the order number, and a successful operation returns result code 2 and
 * closes the page.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.UpdateLogisticsInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

import unnamed.ExpressResultDispatcher;
import unnamed.GoodsPagerHelper;
import unnamed.ListUtils;
import unnamed.UpdateLogisticsInfoView;
import unnamed.UpdateLogisticsFragment;

/**
 * 按包裹修改订单物流的界面，每个包裹对应一个物流修改Fragment
 */

@PresenterInject(UpdateLogisticsInfoPresenter.class)
public class UpdatePackageLogisticsActivity extends MvpBaseActivity<UpdateLogisticsInfoPresenter> implements UpdateLogisticsInfoView {

    public String[] packageTitles;
    public Fragment[] packageFragments;
    public GoodsPagerHelper pagerHelper;
    public Long orderNo;

    //根据包裹生成相应的Fragment
    @Override
    public void onPackageDeliveryInfo(PackageDeliveryInfoDataVO dataVO) {
        // With null data or an empty package list, nothing is built and pagerHelper stays null, so
        // onActivityResult ignores every result.
        if(dataVO != null && !ListUtils.isEmpty(dataVO.getLogisticsOrderList())) {
            List<PackageVO> packageVOList = dataVO.getLogisticsOrderList();
            int count = packageVOList.size();
            packageTitles = new String[count];
            packageFragments = new Fragment[count];
            for(int i =0; i < count; i++) {
                PackageVO packageVO = packageVOList.get(i);
                // A null package leaves both its title and fragment slot null in the arrays handed
                // to the pager helper.
                if(packageVO != null) {
                    // The title number is 1-based: i + 1 + "" evaluates as (i + 1) + "", so i = 0
                    // yields "1".
                    packageTitles[i] = getResources().getString(R.string.eccommon_package_number, i+1 + "");
                    UpdateLogisticsFragment logisticsFragment = new UpdateLogisticsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("package", packageVO);
                    bundle.putSerializable("expressCompany", buildExpressCompany(packageVO));
                    // Unlike the single-order page, the fragment gets the whole package object and
                    // no logisticsId or orderNo extras.
                    bundle.putBoolean("packageUpdateLogistics", true);
                    bundle.putString("logisticsNumber", packageVO.getDeliveryNo());
                    logisticsFragment.setArguments(bundle);
                    packageFragments[i] = logisticsFragment;
                }
            }
            pagerHelper = GoodsPagerHelper.create(this, mFlContent,packageFragments, packageTitles);
        }
    }

    public final ExpressCompanyVO buildExpressCompany(PackageVO packageVO) {
        ExpressCompanyVO companyVO = new ExpressCompanyVO();
        companyVO.setCompanyName(packageVO.getDeliveryCompanyName());
        companyVO.setCompanyCode(packageVO.getDeliveryCompanyCode());
        return companyVO;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment on the current page receives the result, and only after the index is
        // checked against packageFragments.
        if(pagerHelper != null && data != null) {
            int index = pagerHelper.getCurrentIndex();
            if(ListUtils.isValidIndex(packageFragments, index)){
                ExpressResultDispatcher.dispatchActivityResult(requestCode, resultCode, data, (UpdateLogisticsFragment) packageFragments[index]);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_update_logistics);
        mNaviBarHelper.setTitle(R.string.eccommon_update_logistics);
        // The view is set before loading, so the presenter's onPackageDeliveryInfo callback can
        // reach this activity.
        presenter.setView(this);
        // Defaults to -1 when the extra is missing, and that value is passed to both the load and
        // the update requests.
        orderNo = getIntent().getLongExtra("orderNo", -1);
        presenter.loadDeliveryInfo(orderNo);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(int messageId) {
        showToast(messageId);
    }

    @Override
    public void onOperationResult(OperationResultDataVO operationResultDataVO) {
        showToast(R.string.eccommon_update_logistics_success);
        setResult(2);
        finish();
    }

    public void updateLogistics(Long packageId, String logisticsCompanyName,
                                String logisticsCompanyCode, String logisticsNo, Integer deliveryMode) {
        // The package id takes the place that the single-order page gives to the logistics id.
        presenter.updateLogisticsInfo(packageId, orderNo, logisticsCompanyName, logisticsCompanyCode,
                logisticsNo, deliveryMode);
    }
}
