/*
 * Fragment for sending an order's package again. On view creation it reads the order number,
 * package and flags from a bundle set through setPageArguments. It fills the receiver info, status
 * tip and operation buttons from the package, embeds a child fragment for logistics input and
 * fetches a data warning tip. onRefresh validates the child's input and submits it through the
 * presenter. onDeliveryLoaded reports success, notifies the registry under the page identifier,
 * and can close the activity.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.order.presenter.OrderAgainDeliveryPresenter;
import com.wellatra.smallstoretrade.order.vo.OrderAgainDeliveryVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.smallstoretrade.order.widget.OrderBaseInfoLayout;
import com.wellatra.smallstoretrade.order.widget.OrderDeliveryStatusTipLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * function: 重新发货
 */

@PresenterInject(OrderAgainDeliveryPresenter.class)
public class OrderAgainDeliveryFragment extends BaseMvpFragment<OrderAgainDeliveryPresenter> implements OrderAgainView{
    public LinearLayout againDeliveryLayout;
    public OrderBaseInfoLayout baseInfoLayout;
    public OrderDeliveryStatusTipLayout deliveryStatusTipLayout;
    public LinearLayout buttonLayout;
    /**
     * Must be set through setPageArguments before the view is created. If it is never set,
     * readArguments leaves every field at its default.
     */
    public Bundle arguments;
    public PackageVO packageVO;
    public Long orderNo;
    public String pageIdentification;
    public FragmentManager fragmentManager;
    public LogisticsInfoOperationFragment logisticsFragment;
    /**
     * When true, the status tip stays hidden and a successful delivery finishes the host activity.
     */
    public boolean closePage;
    public TextView dirtyDataTipView;
    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_order_again_delivery;
    }

    //初始化view
    private void initViews(View view){
        baseInfoLayout = view.findViewById(R.id.layout_order_base_info);
        // A missing package passes null to the layout rather than skipping the fill.
        baseInfoLayout.fillLayout(packageVO!=null?packageVO.getReceiverInfoKeyValues():null);
        //订单状态信息
        deliveryStatusTipLayout = view.findViewById(R.id.layout_status_tip_info);
        refreshDeliveryStatusTip();
        //物流重新发货和风险提示
        againDeliveryLayout=(LinearLayout)view.findViewById(R.id.ll_again_delivery);
        dirtyDataTipView = view.findViewById(R.id.tv_dirty_data_order_info_tip);
        //操作按钮
        buttonLayout=(LinearLayout)view.findViewById(R.id.rl_button);
        // The operation list goes to the presenter. Views that arrive through onViewClicked are
        // appended to buttonLayout, so it must be found first.
        presenter.showOperationButtons(packageVO!=null?packageVO.getOperationList():null);

        showLogisticsFragment();
        // Runs last, after the child fragment transaction is committed and the buttons are
        // requested.
        if(listener != null){
            this.listener.onLayoutReady(againDeliveryLayout);
        }
    }

    private void showLogisticsFragment(){
        if(fragmentManager == null){
            fragmentManager = getChildFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The child fragment is created and attached only once. Later calls reuse it and leave the
        // container unchanged.
        if(logisticsFragment ==null){
            logisticsFragment = new LogisticsInfoOperationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("showLogisticsLayout", 1);
            if(packageVO!=null){
                bundle.putSerializable("deliveryAddress",packageVO.getLogisticsSender());
            }
            logisticsFragment.setFallbackBundle(bundle);
            fragmentTransaction.replace(R.id.rl_content_logistics_info_operation, logisticsFragment);
            // Allows the commit even after state has been saved, at the cost of possibly losing
            // this transaction on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewClicked(View v) {
        // Appends the given view to the button row.
        buttonLayout.addView(v);
    }


    private void readArguments(){
        if(arguments == null){
            return;
        }
        Serializable serializable = arguments.getSerializable("package");
        // A package entry of any other type is ignored, which leaves packageVO null.
        if(serializable!=null&&serializable instanceof PackageVO){
            packageVO = (PackageVO)serializable;
        }
        // Bundle.getLong gives 0 when the key is absent, so orderNo is non-null once this line
        // runs.
        orderNo = arguments.getLong("orderNo");
        pageIdentification = arguments.getString("pageIdentification");
        closePage = arguments.getBoolean("isClosePage", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Arguments must be read before initViews, because the layouts and the child fragment are
        // built from packageVO and the tip fetch uses orderNo.
        readArguments();
        initViews(view);
        loadDirtyDataTip();
        return view;
    }

    @Override
    public void onRefresh() {
        if(logisticsFragment!=null){
            // Nothing is sent when validation fails or no package was passed. Otherwise the order
            // number, the package id and every logistics choice from the child fragment are
            // submitted together.
            if(logisticsFragment.validateInput()&&packageVO!=null){
                presenter.submitAgainDelivery(orderNo, logisticsFragment.isNeedLogistics(), logisticsFragment.getExpressNumber(),
                        packageVO.getId(), logisticsFragment.getExpressCompany(),logisticsFragment.getDeliveryAddress(), logisticsFragment.getServiceType(), logisticsFragment.getExpressCashBizId());
            }
        }
    }

    @Override
    public void onError(String s) {
        showMessage(s);
    }

    private void loadDirtyDataTip(){
        DirtyOrderDataHelper.with(baseActivity).fetch(orderNo, new DirtyOrderDataHelper.Callback() {
            @Override
            public void onResult(DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
                // A null result or an empty message hides the tip; any other message is shown.
                String tipMsg = dirtyOrderDataTipInfoVO != null? dirtyOrderDataTipInfoVO.getMsg() : "";
                dirtyDataTipView.setVisibility(StringUtils4.isEmpty(tipMsg)? View.GONE : View.VISIBLE);
                dirtyDataTipView.setText(tipMsg);
            }
        });
    }

    @Override
    public void onDeliveryLoaded(OrderAgainDeliveryVO orderAgainDeliveryVO) {
        // A null or unsuccessful result is ignored here, with no message.
        if(orderAgainDeliveryVO!=null&&orderAgainDeliveryVO.isSuccess()){
            showMessage("重新发货成功");
            final Map<String, Object> data = new HashMap<>();
            // The registry receives postFunctionType 4, keyed by this page's identifier, so the
            // page that opened this screen can react.
            data.put("postFunctionType", 4);
            CallbackRegistry.getInstance().dispatch(pageIdentification, data);

            if(closePage && baseActivity!=null){
                baseActivity.finish();
            }
        }
    }

    private void refreshDeliveryStatusTip(){
        if(packageVO == null){
            return;
        }
        deliveryStatusTipLayout.setTipText(packageVO.getLogisticsMessage());
        // The tip shows only when there is a logistics message and the page is not in close mode.
        // Status 6 selects style 1, and every other status selects style 2.
        deliveryStatusTipLayout.setVisibility(!StringUtils4.isEmpty(packageVO.getLogisticsMessage())&&!closePage ? View.VISIBLE : View.GONE);
        deliveryStatusTipLayout.setLayoutStyle(packageVO.getLogisticsStatus()==6 ? 1 : 2);
    }

    public void setPageArguments(Bundle args) {
        arguments = args;
    }

    public OnLayoutReadyListener listener;
    /**
     * Called once the view is built, with the layout that holds the delivery section.
     */
    public interface OnLayoutReadyListener{
        void onLayoutReady(LinearLayout rootLayout);
    }

    public void setListener(OnLayoutReadyListener listener) {
        this.listener = listener;
    }
}
