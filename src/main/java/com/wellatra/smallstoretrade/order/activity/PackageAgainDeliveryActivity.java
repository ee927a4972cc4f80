/*
 * Builds the resend screen for one package of an order. onCreate reads orderNo and packageId from
 * the intent, then asks PackageDeliveryInfoPresenter to load all of the order's packages, with
 * this activity as the DeliveryInfoView callback. When the data arrives, the package whose id
 * equals packageId is given the receiver key values. It is then handed to an
 * OrderAgainDeliveryFragment, together with the close-page flag and the page identification passed
 * in the intent. Presenter errors appear as a toast.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.List;

import unnamed.DeliveryInfoView;
import unnamed.ListUtils;
import unnamed.OrderAgainDeliveryFragment;

/**
 * 重新发货页面
 */
public class PackageAgainDeliveryActivity extends MvpBaseActivity implements DeliveryInfoView {

    public FragmentManager fragmentManager;

    public OrderAgainDeliveryFragment deliveryFragment;

    public Long orderNo;
    public Long packageId;

    public PackageDeliveryInfoPresenter presenter = new PackageDeliveryInfoPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_package_again_delivery);
        mNaviBarHelper.setTitleText("重新发单");
        readIntentExtras();

        presenter.setView(this);
        presenter.loadPackageInfo(orderNo);
    }

    public final void readIntentExtras() {
        orderNo = getIntent().getLongExtra("orderNo", -1L);
        // The int -1 widens to a long, so a missing extra gives -1L. That value matches no package
        // unless one really has id -1.
        packageId = getIntent().getLongExtra("packageId", -1);
    }


    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO) {
        // Null data, an empty package list or no matching id all return quietly and leave the page
        // empty.
        if (packageDeliveryInfoDataVO == null) {
            return;
        }

        PackageVO packageVO = findMatchingPackage(packageDeliveryInfoDataVO, packageId);
        // 没有找到对应的包裹
        if (packageVO == null) {
            return;
        }
        packageVO.setReceiverInfokeyValues(packageDeliveryInfoDataVO.getKeyValues());

        showAgainDeliveryFragment(packageVO);
    }

    public final void showAgainDeliveryFragment(PackageVO packageVO) {

        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The fragment is only set up on the first successful result; later results do not replace
        // it.
        if (deliveryFragment == null) {
            deliveryFragment = new OrderAgainDeliveryFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("package", packageVO);
            bundle.putLong("orderNo", orderNo);
            // Both values are forwarded unchanged from the launching intent. isClosePage defaults
            // to false, and pageIdentification may be null.
            bundle.putBoolean("isClosePage", getIntent().getBooleanExtra("isClosePage", false));
            bundle.putString("pageIdentification", getIntent().getStringExtra("pageIdentification"));
            // Data goes through setPageArguments, not setArguments.
            deliveryFragment.setPageArguments(bundle);

            transaction.replace(R.id.rl_package_again_delivery, deliveryFragment);
            transaction.commitAllowingStateLoss();
        }
    }


    @Nullable
    public PackageVO findMatchingPackage(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO, Long packageId) {
        // Returns null for an empty package list, so that the lookup loop is skipped.
        if (!ListUtils.isEmpty(packageDeliveryInfoDataVO.getLogisticsOrderList())) {
            return findPackageById(packageDeliveryInfoDataVO.getLogisticsOrderList(), packageId);
        }
        return null;
    }


    /**
     * A linear scan that returns the first package whose id equals packageId, comparing long
     * values rather than Long references. Packages with a null id are skipped, and a null
     * packageId matches nothing.
     */
    public final PackageVO findPackageById(List<PackageVO> packages, Long packageId) {
        PackageVO result = null;
        for (PackageVO packageVO : packages) {
            if (packageVO.getId() != null && packageId != null && packageId.longValue() == packageVO.getId().longValue()) {
                result = packageVO;
                break;
            }
        }
        return result;
    }
}
