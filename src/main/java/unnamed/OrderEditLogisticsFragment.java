/*
 * Lets the user edit the logistics of one package of an order. onCreateView reads orderNo,
 * packageId and pageIdentification from the arguments, finds the views, embeds a
 * LogisticsInfoOperationFragment for the courier input and asks PackageDeliveryInfoPresenter to
 * load the order. When that data arrives, the base info is filled in, the package matching
 * packageId is picked and its goods go to the optional item listener. submit hands the form values
 * to the main presenter, and a successful save posts a callback to pageIdentification and closes
 * the activity.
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
import com.wellatra.smallstoretrade.order.presenter.OrderEditLogisticsPresenter;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.smallstoretrade.order.widget.OrderBaseInfoLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑物流 包裹维度
 */
@PresenterInject(OrderEditLogisticsPresenter.class)
public class OrderEditLogisticsFragment extends BaseMvpFragment<OrderEditLogisticsPresenter> implements DeliveryInfoView, OrderEditLogisticsView {

    public OrderBaseInfoLayout baseInfoLayout;

    public LinearLayout buttonLayout;

    public LinearLayout itemContainer;

    /**
     * A second presenter, separate from the injected one; it is wired to this view in
     * onCreateView, not by the injection.
     */
    public PackageDeliveryInfoPresenter deliveryPresenter = new PackageDeliveryInfoPresenter();
    public Long orderNo;
    public Long packageId;
    public String pageIdentification;
    public PackageVO packageVO;
    public LogisticsInfoOperationFragment logisticsFragment;
    public FragmentManager fragmentManager;
    /**
     * Optional; when unset, the package's goods are never shown in itemContainer.
     */
    public OnItemsReadyListener itemListener;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_order_edit_logistics;
    }


    @Override
    public void addContentView(View view) {
        // Views given here are added to the button row, so buttonLayout must already be found.
        buttonLayout.addView(view);
    }

    public final void initViews(View v) {
        baseInfoLayout = v.findViewById(R.id.layout_order_base_info);
        buttonLayout = v.findViewById(R.id.rl_button);
        // Runs after buttonLayout is looked up, so if the presenter adds buttons through
        // addContentView during this call, the container already exists.
        presenter.showActionButtons();

        itemContainer = v.findViewById(R.id.ll_order_edit_logistics);
        showLogisticsFragment();
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO) {
        if (packageDeliveryInfoDataVO == null) {
            return;
        }
        baseInfoLayout.fillLayout(packageDeliveryInfoDataVO.getKeyValues());
        packageVO = presenter.findPackage(packageDeliveryInfoDataVO, packageId);
        // Items are forwarded only when a matching package was found, a listener is set and the
        // item list is not empty by StringUtils4.isEmpty.
        if (packageVO != null && itemListener != null && !StringUtils4.isEmpty(packageVO.getItemList())) {
            itemListener.onItemsReady(itemContainer, packageVO.getItemList());
        }
    }


    @Override
    public void submit() {
        // Does nothing until the child form exists, a package is loaded and the form passes its
        // own validation; no message is shown here for these cases.
        if (logisticsFragment == null || packageVO == null || !logisticsFragment.validateInput()) {
            return;
        }
        ExpressCompanyVO express = logisticsFragment.getExpressCompany();
        // With no express company chosen, empty code and name are sent, not null.
        String expressCode = express != null ? express.getCompanyCode() : "";
        String expressName = express != null ? express.getCompanyName() : "";
        presenter.saveLogistics(packageVO.getId(), orderNo, logisticsFragment.getExpressNumber(), expressCode, expressName, logisticsFragment.isNeedLogistics());
    }

    /**
     * Creates and attaches the child form only the first time; the child fragment manager is
     * looked up once and then reused.
     */
    public final void showLogisticsFragment() {
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (logisticsFragment == null) {
            logisticsFragment = new LogisticsInfoOperationFragment();
            Bundle args = new Bundle();
            args.putInt("expressChannel", 0);
            args.putInt("showLogisticsLayout", 0);
            logisticsFragment.setArguments(args);
            transaction.replace(R.id.rl_content_logistics_info_operation, logisticsFragment);
            // commitAllowingStateLoss lets the commit go through even after the host state is
            // saved, at the cost that the change may be lost if the state is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    public void readArguments() {
        if (getArguments() == null) {
            return;
        }
        // Bundle.getLong returns 0 when the key is absent, so a missing orderNo reaches the loader
        // as 0, not null.
        orderNo = getArguments().getLong("orderNo");
        // Checked first so that packageId stays null, not 0, when no package was given.
        if (getArguments().containsKey("packageId")) {
            packageId = getArguments().getLong("packageId");
        }
        pageIdentification = getArguments().getString("pageIdentification");
    }

    @Override
    public void onUpdateSuccess(OperationResultDataVO operationResultDataVO) {
        showToast(R.string.eccommon_update_logistics_success);

        //发布callback
        if (!StringUtils4.isBlank(pageIdentification)) {
            Map<String, Object> mapArgs = new HashMap<>();
            mapArgs.put("postFunctionType", 4);
            CallbackRegistry.getInstance().post(pageIdentification, mapArgs);
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onError(String errMsg) {
        showMessage(errMsg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Order matters: arguments are read before the views are set up, and setView comes before
        // loadPackageInfo, so orderNo is set and the result has a view to go to.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        readArguments();
        initViews(view);
        deliveryPresenter.setView(this);
        deliveryPresenter.loadPackageInfo(orderNo);
        return view;
    }

    public void setItemListener(OnItemsReadyListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The host gets both the container and the goods list, so it decides how each goods row is
     * built and added.
     */
    public interface OnItemsReadyListener {

        void onItemsReady(LinearLayout itemsContainer, List<GoodsVO> itemList);
    }
}
