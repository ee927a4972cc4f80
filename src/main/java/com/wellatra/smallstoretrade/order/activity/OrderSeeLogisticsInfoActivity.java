/*
 * Shows the logistics of an order's package. onCreate reads orderNo from the intent and asks
 * PackageDeliveryInfoPresenter to load the package data, with this activity as the
 * DeliveryInfoView callback. When the data arrives, the first package in the logistics list is
 * given the receiver key values and handed, with the receiver's mobile number, to a
 * PackageLogisticsFragment. Errors from the presenter appear as a toast.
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

import unnamed.DeliveryInfoView;
import unnamed.ListUtils;
import unnamed.PackageLogisticsFragment;

/**
 * 查看物流的页面
 */
public class OrderSeeLogisticsInfoActivity extends MvpBaseActivity implements DeliveryInfoView {

    public FragmentManager fragmentManager;
    public PackageLogisticsFragment deliveryInfoFragment;

    public Long orderNo;

    public PackageDeliveryInfoPresenter presenter = new PackageDeliveryInfoPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_see_logistics_info);

        readOrderNo();
        initNaviBar();

        presenter.setView(this);
        presenter.loadPackageInfo(orderNo);
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitleText("查看物流");
    }

    public final void readOrderNo() {
        // Uses -1 when the extra is missing, and that value is still passed to the presenter.
        orderNo = getIntent().getLongExtra("orderNo", -1L);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO) {
        // No data or an empty package list leaves the page blank without any message.
        if (packageDeliveryInfoDataVO == null ||
                ListUtils.isEmpty(packageDeliveryInfoDataVO.getLogisticsOrderList())) {
            return;
        }
        // 取第1个Package，这个页面只有一个包裹物流信息的。
        PackageVO packageVO = packageDeliveryInfoDataVO.getLogisticsOrderList().get(0);
        packageVO.setReceiverInfokeyValues(packageDeliveryInfoDataVO.getKeyValues());

        // Stays an empty string when the response has no receiver info.
        String phoneNo = "";
        if (packageDeliveryInfoDataVO.getReceiverInfo() != null) {
            phoneNo = packageDeliveryInfoDataVO.getReceiverInfo().getReceiverMobile();
        }
        showDeliveryFragment(packageVO, phoneNo);
    }


    /**
     * 展示物流信息fragment
     */
    public final void showDeliveryFragment(PackageVO packageVO, String phoneNo) {

        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 使用Fragment展示
        if (deliveryInfoFragment == null) {
            deliveryInfoFragment = new PackageLogisticsFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("package", packageVO);
            // orderNo is a boxed Long, so it is stored as a Serializable rather than with putLong.
            bundle.putSerializable("orderNo", orderNo);
            bundle.putString("phoneNo", phoneNo);
            deliveryInfoFragment.setBundle(bundle);

            transaction.replace(R.id.rl_root, deliveryInfoFragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
