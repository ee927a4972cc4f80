/*
 * Shows the re-send delivery screen for one order. onCreate reads the order number, registers this
 * activity as the presenter's view and asks it to load package info. When data comes back, the
 * first logistics package gets the receiver key-value pairs. That package goes with the order
 * number and two pass-through Intent extras to an OrderAgainDeliveryFragment. Presenter errors are
 * shown as toasts.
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
import unnamed.OrderAgainDeliveryFragment;
import unnamed.StringUtils;

/**
 * @Description 重新发单页面
 */
public class OrderAgainDeliveryActivity extends MvpBaseActivity implements DeliveryInfoView {

    /**
     * Created in the constructor so it already exists when onCreate calls setView.
     */
    public PackageDeliveryInfoPresenter infoPresenter;
    public OrderAgainDeliveryFragment packageFragment;
    /**
     * -1 when the launching Intent has no orderNo extra; that value is still passed to the
     * presenter.
     */
    public Long orderNo;
    public FragmentManager fragmentManager;

    public OrderAgainDeliveryActivity() {
        infoPresenter = new PackageDeliveryInfoPresenter();
    }

    public final void readOrderNo() {
        orderNo = getIntent().getLongExtra(
                "orderNo",-1L);
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO data) {
        if(data != null) {
            PackageVO packageVO = extractPackage(data);
            if(packageVO != null) {
                // Receiver info is attached only when a package exists; with no package the
                // fragment is still shown, with a null package.
                packageVO.setReceiverInfokeyValues(data.getKeyValues());
            }
            showPackageFragment(packageVO);
        }
    }

    public final void showPackageFragment(PackageVO packageVO) {
        if(fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment is built and committed once; later calls leave the existing fragment in
        // place.
        if(packageFragment == null) {
            packageFragment = new OrderAgainDeliveryFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("package",packageVO);
            // Unboxes orderNo, which readOrderNo sets before loading starts.
            bundle.putLong("orderNo",orderNo);
            bundle.putBoolean("isClosePage", getIntent().getBooleanExtra("isClosePage", false));
            bundle.putString("pageIdentification", getIntent().getStringExtra("pageIdentification"));
            packageFragment.setPageArguments(bundle);
            ft.replace(R.id.rl_root,packageFragment);
            ft.commitAllowingStateLoss();
        }
    }

    public PackageVO extractPackage(PackageDeliveryInfoDataVO data) {
        // Only the first logistics entry is used; an empty list gives null.
        return StringUtils.isEmpty(data.getLogisticsOrderList()) ?
                null : data.getLogisticsOrderList().get(0);
    }


    @Override
    public void onError(String msgErr) {
        showToast(msgErr);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_again_delivery);
        mNaviBarHelper.setTitle("重新发单");

        readOrderNo();
        infoPresenter.setView((DeliveryInfoView) this);
        // The result arrives later through showDeliveryInfo or onError.
        infoPresenter.loadPackageInfo(orderNo);
    }
}
