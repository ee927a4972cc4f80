/*
 * Shows one logistics editing form for an order, not split by package. onCreate loads the layout,
 * sets the title and calls attachLogisticsFragment, which copies the courier company, logistics
 * id, order number and tracking number from the launching intent into an UpdateLogisticsFragment.
 * updateLogistics sends the edited values to the presenter along with the stored order number. A
 * successful update returns result code 2 and closes the page, and activity results are passed on
 * to the fragment.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.UpdateGoodsDeliveryLogisticsInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import unnamed.ExpressResultDispatcher;
import unnamed.GoodsDeliveryLogisticsView;
import unnamed.UpdateLogisticsFragment;

/**
 * 订单物流修改界面（不按包裹修改）
 */

@PresenterInject(UpdateGoodsDeliveryLogisticsInfoPresenter.class)
public class UpdateLogisticsActivity extends MvpBaseActivity<UpdateGoodsDeliveryLogisticsInfoPresenter> implements GoodsDeliveryLogisticsView {

    /**
     * The fragment most recently placed in ll_root; onActivityResult routes results to it.
     */
    public UpdateLogisticsFragment logisticsFragment;
    public Long orderNo;

    /**
     * Reads the expressCompanyName and expressCompanyCode extras; a field stays null when its
     * extra is absent.
     */
    public final ExpressCompanyVO readExpressCompany() {
        ExpressCompanyVO expressCompanyVO = new ExpressCompanyVO();
        Intent intent = getIntent();
        expressCompanyVO.setCompanyName(intent.getStringExtra("expressCompanyName"));
        expressCompanyVO.setCompanyCode(intent.getStringExtra("expressCompanyCode"));
        return expressCompanyVO;
    }

    /**
     * 生成物流修改的Fragment并添加到页面
     */
    public final void attachLogisticsFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        logisticsFragment = new UpdateLogisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("expressCompany", readExpressCompany());
        bundle.putBoolean("packageUpdateLogistics", false);
        // If the logisticsId or orderNo long extra is missing, the fragment receives -1 for it.
        bundle.putLong("logisticsId", getIntent().getLongExtra("logisticsId", -1));
        bundle.putLong("orderNo", getIntent().getLongExtra("orderNo", -1));
        bundle.putString("logisticsNumber", getIntent().getStringExtra("logisticsNumber"));
        logisticsFragment.setArguments(bundle);
        // replace removes any fragment already in ll_root. commitAllowingStateLoss commits even
        // after state is saved, but the change may then be lost on restore.
        transaction.replace(R.id.ll_root, logisticsFragment);
        transaction.commitAllowingStateLoss();
    }

    public void updateLogistics(Long logisticsId, String logisticsCompanyName,
                                String logisticsCompanyCode, String logisticsNo, Integer deliveryMode) {
        // The order number comes from the field set in onCreate, not from the caller, and is -1
        // when the intent had none.
        presenter.updateDeliveryInfo(logisticsId, orderNo, logisticsCompanyName, logisticsCompanyCode,
                logisticsNo, deliveryMode);
    }


    @Override
    public void showToastById(int resId) {
        showToast(resId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then ExpressResultDispatcher passes the result on to the attached
        // fragment.
        ExpressResultDispatcher.dispatchActivityResult(requestCode, resultCode, data, logisticsFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_update_logistics);
        mNaviBarHelper.setTitle(R.string.eccommon_update_logistics);
        attachLogisticsFragment();
        // Read after the fragment is attached; the fragment reads orderNo from the intent itself,
        // so this order does not affect it.
        orderNo = getIntent().getLongExtra("orderNo", -1);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onUpdateSuccess(OperationResultDataVO resultDataVO) {
        showToast(R.string.eccommon_update_logistics_success);
        // Sends result code 2 back to the launching screen before closing.
        setResult(2);
        finish();
    }
}
