/*
 * Shows the logistics of one package. onCreateView reads the package, order number and flags from
 * the arguments or a fallback bundle, then fills the receiver and key-value layout. It next tells
 * a listener that the logistics container exists, and embeds a LogisticsProgressFragment when both
 * a company code and a tracking number are present. When buttons are requested, the presenter is
 * asked for the package's operations, whose views come back through addView into the button row.
 * Cancelling a delivery goes through CancelDeliveryHelper and, on success, dispatches a callback
 * keyed by pageIdentification.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.order.presenter.OrderSeeLogisticsInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.smallstoretrade.order.widget.OrderLogisticsInfoLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@PresenterInject(OrderSeeLogisticsInfoPresenter.class)
public class PackageLogisticsInfoFragment extends BaseMvpFragment<OrderSeeLogisticsInfoPresenter> implements OrderLogisticsInfoView{

    public PackageVO packageVO;
    public OrderLogisticsInfoLayout logisticsInfoLayout;


    /**
     * Set to the child fragment manager the first time a progress fragment is added.
     */
    public FragmentManager fragmentManager;
    public Long orderNo;



    /**
     * Called once the views exist, so it must be set before onCreateView to receive the container.
     */
    public OnContainerReadyListener listener;

    public LinearLayout buttonContainer;
    public LinearLayout logisticsInfoContainer;

    public boolean needButton;



    public String phoneNo;
    /**
     * Fallback arguments, used by getArgs only when the fragment has no regular arguments.
     */
    public Bundle extraBundle;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_order_see_logistics_info;
    }

    public final void initViews(View contentView) {
        logisticsInfoLayout = (OrderLogisticsInfoLayout) contentView.findViewById(R.id.layout_order_logistics_info);
        // Without a package, the layout keeps its default content.
        if (packageVO != null) {
            logisticsInfoLayout.fillLayout(packageVO.getReceiverInfoKeyValues(), packageVO.getKeyValues());
        }
        logisticsInfoContainer = (LinearLayout) contentView.findViewById(R.id.ll_logistics_info);
        buttonContainer = (LinearLayout) contentView.findViewById(R.id.rl_button);
        // The listener runs before the progress fragment is placed into this same container.
        if (listener != null) {
            listener.onContainerReady(logisticsInfoContainer);
        }
        addLogisticsFragment();
    }

    /**
     * 加载物流信息
     */
    public final void addLogisticsFragment() {
        // The company code and the tracking number must both be non-empty; otherwise no progress
        // fragment is added and the container keeps whatever the listener put there.
        if (packageVO != null && !StringUtils4.isEmpty(packageVO.getDeliveryCompanyCode()) && !StringUtils4.isEmpty(packageVO.getDeliveryNo())) {
            if (fragmentManager == null) {
                fragmentManager = getChildFragmentManager();
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LogisticsProgressFragment logisticsProgressFragment = new LogisticsProgressFragment();
            Bundle args = new Bundle();
            args.putString("deliveryNo", packageVO.getDeliveryNo());
            args.putString("deliveryCompanyCode", packageVO.getDeliveryCompanyCode());
            // orderNo is unboxed here, so it must already be set; readArguments sets it from the
            // bundle and uses 0 when the key is absent.
            args.putLong("orderNo", orderNo);
            args.putString("phoneNo", phoneNo);
            logisticsProgressFragment.setArgs(args);
            // Replace rather than add, so a second call swaps in a fresh progress fragment instead
            // of stacking another one.
            fragmentTransaction.replace(R.id.ll_logistics_info, logisticsProgressFragment);
            // State loss is allowed so the commit does not throw after the host has already saved
            // its state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 获取参数
     */
    public final Bundle getArgs() {
        // Regular arguments take priority; when neither they nor extraBundle are set, the result
        // is null.
        if (getArguments() != null) {
            return getArguments();
        } else {
            return extraBundle;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView=  super.onCreateView(inflater,container,savedInstanceState);
        // Arguments must be read before initViews, which uses packageVO, orderNo and phoneNo.
        readArguments();
        initViews(rootView);
        // Operations are requested only when a package exists and the caller asked for buttons.
        if(packageVO!=null&&needButton){
            presenter.showOperations(packageVO.getOperationList());
        }
        return rootView;
    }
    @Override
    public void trackExposure() {
        // packageVO may still be null here, in which case a null id is passed.
        ExpressNavigator.navigate(activity, orderNo, packageVO!=null?packageVO.getId():null, pageIdentification);
    }

    public String pageIdentification;

    public final void readArguments() {
        Bundle bundle = getArgs();
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable("package");
        // Only a PackageVO is accepted; anything else under this key is ignored and packageVO
        // keeps its earlier value.
        if (serializable != null && serializable instanceof PackageVO) {
            packageVO = (PackageVO) serializable;
        }
        orderNo = bundle.getLong("orderNo");
        pageIdentification = bundle.getString("pageIdentification");
        // The button row stays off unless it was explicitly requested.
        needButton = bundle.getBoolean("isNeedButton", false);
        phoneNo = bundle.getString("phoneNo");
    }

    public void setListener(OnContainerReadyListener listener) {
        this.listener = listener;
    }

    public void setExtraBundle(Bundle bundle) {
        this.extraBundle = bundle;
    }


    /**
     * 回退订单物流信息
     */

   @Override
    public void cancelDelivery() {
        // Without a package there is nothing to cancel.
        if (packageVO == null) {
            return;
        }
        CancelDeliveryHelper.of(activity).cancelDelivery(packageVO.getDeliveryNo(), orderNo, packageVO.getId(), packageVO.getReferId(), new CancelDeliveryHelper.CancelDeliveryCallback() {
            @Override
            public void onCancelDeliverySuccess(CancelDeliveryVO resultVO) {
                Map<String, Object> callBackData = new HashMap<>();
                callBackData.put("postFunctionType", 4);
                // Listeners registered under pageIdentification receive this map; only the success
                // path dispatches it.
                CallbackRegistry.getInstance().dispatch(pageIdentification, callBackData);
            }
        });
    }

    @Override
    public void addView(View view) {
        // Depends on initViews having run, because buttonContainer is null before that.
        buttonContainer.addView(view);
    }

    public interface OnContainerReadyListener {
        void onContainerReady(LinearLayout logisticsContiner);
    }
}
