/*
 * Collects a shipment's logistics input: whether logistics is needed, an express company and,
 * depending on whether that company delivers online, a service type and delivery address or an
 * offline tracking number. Values arrive from bundle arguments read after the views are bound,
 * from picker dialogs, and from results routed back under requestTag to showExpressCompany,
 * showServiceType, showDeliveryAddress, showMessage2 and onDataReceived. Each change updates
 * fields, then switches the signing (online) and offline view groups and the divider line. Views
 * must be bound before readArguments or any show method runs, since those write to the view
 * fields. validateInput passes the collected values to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.order.presenter.LogisticsInfoOperationPresenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@PresenterInject(LogisticsInfoOperationPresenter.class)
public class LogisticsInfoOperationFragment extends BaseMvpFragment<LogisticsInfoOperationPresenter>
    implements ExpressSelectView {
    /**
     * Used by resolveArguments only when getArguments() is null, so setFallbackBundle must be
     * called before onCreateView for readArguments to see it.
     */
    public Bundle fallbackBundle;
    /**
     * Built in onCreate and passed to every navigator call so that picker and scan results come
     * back to this instance.
     */
    public String requestTag;
    /** 物流快递： */
    public TextView expressCompanyView;
    public TextView orderCountView;
    /**
     * 物流快递-线下发货：
     */
    public EditText expressNumberInput;
    /**
     * 发货方式：
     */
    public TextView deliveryModeView;
    /**
     * 选择快递渠道
     */
    public ConstraintLayout expressCompanyLayout;
    public TextView serviceTypeView;
    public ImageView serviceTypeArrow;
    public TextView deliveryAddressView;
    public View expressCompanyLine;
    public Group signingLogisticsInfoGroup;
    public Group offlineLogisticsInfoGroup;

    /**
     * Whole service-type response; getExpressCashBizId reads it, and clearLogisticsFields nulls it
     * when leaving an online company.
     */
    public LogisticsCompanyServiceTypeDataVO serviceTypeData;
    public String[] deliveryModeNames;
    /**
     * Stays -1 until initDeliveryModes sets it to 0; index into deliveryModeNames, where 0 means
     * logistics is needed.
     */
    public int deliveryModeIndex = -1;
    public String[] serviceTypeNames;
    /**
     * -1 means no service type chosen; selectServiceType stores the index even when it is outside
     * serviceTypeList.
     */
    public int serviceTypeIndex = -1;
    public boolean needLogistics = true;
    public LogisticsCompanyServiceTypeVO serviceType;

    /**
     * Default 2, overridden from the arguments and forwarded unchanged to the express company
     * picker.
     */
    public int expressChannel = 2;
    /**
     * Consulted only while no company is chosen: 1 shows the signing group, 0 the offline group,
     * and the default 2 shows neither.
     */
    public int showLogisticsLayout = 2;
    public DeliveryAddressVO deliveryAddress;
    /**
     * 是否显示无需物流选项
     */
    public boolean showNoLogisticsOption = true;
    public ExpressCompanyVO expressCompany;

    public List<LogisticsCompanyServiceTypeVO> serviceTypeList;

    public void setShowNoLogisticsOption(boolean showNoLogisticsOption) {
        this.showNoLogisticsOption = showNoLogisticsOption;
    }

    @Override
    public void showMessage2(String expressNumber) {
        setExpressNumber(expressNumber);
    }

    @Override
    public void showServiceType(LogisticsCompanyServiceTypeDataVO serviceType) {
        // A null result is ignored, so previously bound service types stay.
        if (serviceType == null) {
            return;
        }
        serviceTypeData = serviceType;
        List<LogisticsCompanyServiceTypeVO> serviceTypeList = serviceTypeData.getExpressServiceTypeList();
        bindServiceTypes(serviceTypeList);
    }

    @Override
    public void showExpressCompany(ExpressCompanyVO company) {
        // Clearing uses the previous company's delivery kind, before bindExpressCompany replaces
        // it: leaving an online company wipes address and service type, leaving an offline one
        // wipes the tracking number. This happens even if the new company is null.
        clearLogisticsFields();
        if (bindExpressCompany(company)) {
            updateGroups(expressCompany.isOnlineDelivery(), !expressCompany.isOnlineDelivery());
            // Only online-delivery companies need service types; the presenter's result comes back
            // through showServiceType.
            if (expressCompany.isOnlineDelivery()) {
                presenter.loadServiceTypes(expressCompany);
            }
            updateLogisticsVisibility();
        }
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressVO deliveryAddress) {
        showDeliveryAddress2(deliveryAddress);
    }

    public boolean isNeedLogistics() {
        return needLogistics;
    }

    @Override
    public void showStatus(int status) {
        // status is a string resource id.
        showMessage(getResources().getString(status));
    }

    @Override
    public void onError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onDataReceived(Map<String, Object> params) {
        super.onDataReceived(params);
        // The presenter runs only when postFunctionType exists and is an Integer; other payloads
        // reach only the superclass.
        if (params == null || params.isEmpty() || params.get("postFunctionType") == null || !(params.get(
            "postFunctionType") instanceof Integer)) {
            return;
        }
        presenter.handlePostFunction(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_logistics_info_operation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bindViews must come first because readArguments writes to the views; it also calls
        // initDeliveryModes, so setShowNoLogisticsOption only affects the initial list if called
        // before this.
        bindViews(view);
        readArguments();
        return view;
    }

    public final void readArguments() {
        Bundle bundle = resolveArguments();
        // Without arguments the layout follows the default field values.
        if (bundle == null) {
            updateExpressCompanyViews();
            return;
        }
        expressChannel = bundle.getInt("expressChannel", 2);
        showLogisticsLayout = bundle.getInt("showLogisticsLayout", 2);
        Serializable serializable = bundle.getSerializable("logisticsCompany");
        if (serializable != null && serializable instanceof ExpressCompanyVO) {
            // Unlike showExpressCompany, this path clears nothing, requests no service types and
            // skips updateLogisticsVisibility; service types come from the serviceTypeData entry
            // below.
            onExpressCompanySelected((ExpressCompanyVO) serializable);
        } else {
            updateExpressCompanyViews();
        }
        serializable = bundle.getSerializable("serviceTypeData");
        if (serializable != null && serializable instanceof LogisticsCompanyServiceTypeDataVO) {
            serviceTypeData = (LogisticsCompanyServiceTypeDataVO) serializable;
            bindServiceTypes(serviceTypeData.getExpressServiceTypeList());
        }
        serializable = bundle.getSerializable("deliveryAddress");
        if (serializable != null && serializable instanceof DeliveryAddressVO) {
            showDeliveryAddress2((DeliveryAddressVO) serializable);
        }
    }

    public final void updateExpressCompanyViews() {
        // Mode "no logistics" hides the company row and both groups.
        if (!needLogistics) {
            expressCompanyLayout.setVisibility(View.GONE);
            updateGroups(false, false);
            return;
        }
        expressCompanyLayout.setVisibility(View.VISIBLE);
        if (expressCompany == null) {
            // For example showLogisticsLayout 1 shows the signing group and hides the offline one;
            // 2 hides both. The order count is hidden because there is no company.
            updateGroups(showLogisticsLayout == 1, showLogisticsLayout == 0);
            setOrderCountVisible(false);
        } else {
            updateGroups(expressCompany.isOnlineDelivery(), !expressCompany.isOnlineDelivery());
        }
        updateLogisticsVisibility();
    }

    public final void updateLogisticsVisibility() {
        // The divider becomes INVISIBLE rather than GONE, so it keeps its space when both groups
        // are hidden.
        boolean visible = signingLogisticsInfoGroup.getVisibility() == View.VISIBLE || offlineLogisticsInfoGroup
            .getVisibility() == View.VISIBLE;
        expressCompanyLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void bindViews(View view) {
        expressCompanyView = view.findViewById(R.id.tv_express_company_value);
        expressCompanyLine = view.findViewById(R.id.view_express_company_line);
        expressNumberInput = view.findViewById(R.id.et_express_number);
        deliveryModeView = view.findViewById(R.id.tv_delivery_mode);
        expressCompanyLayout = view.findViewById(R.id.cl_select_express_company);
        serviceTypeView = view.findViewById(R.id.tv_service_type);
        serviceTypeArrow = view.findViewById(R.id.iv_arrow_service_type);
        orderCountView = view.findViewById(R.id.tv_logistics_order_count);
        deliveryAddressView = view.findViewById(R.id.tv_delivery_address);
        // The fragment itself is the listener; onBtnClick branches on these same ids.
        view.findViewById(R.id.rl_delivery_mode).setOnClickListener(this);
        view.findViewById(R.id.cl_select_express_company).setOnClickListener(this);
        view.findViewById(R.id.rl_service_type).setOnClickListener(this);
        view.findViewById(R.id.rl_delivery_address).setOnClickListener(this);
        view.findViewById(R.id.iv_scan_code).setOnClickListener(this);
        signingLogisticsInfoGroup = view.findViewById(R.id.signing_logistics_info_group);
        offlineLogisticsInfoGroup = view.findViewById(R.id.offline_logistics_info_group);
        initDeliveryModes();
    }

    public final void updateGroups(boolean signingLogisticsVisible, boolean offlineLogisticsVisible) {
        signingLogisticsInfoGroup.setVisibility(signingLogisticsVisible ? View.VISIBLE : View.GONE);
        offlineLogisticsInfoGroup.setVisibility(offlineLogisticsVisible ? View.VISIBLE : View.GONE);
    }

    public final void setOrderCountVisible(boolean visible) {
        orderCountView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void initDeliveryModes() {
        // Two entries with the option, else one; every call resets the mode to 0.
        deliveryModeNames = new String[showNoLogisticsOption ? 2 : 1];
        deliveryModeNames[0] = "需要物流";
        if (deliveryModeNames.length > 1) {
            deliveryModeNames[1] = "无需物流";
        }
        setDeliveryMode(0);
    }

    public final void setDeliveryMode(int mode) {
        // Index 0 is the "needs logistics" entry; any other index means none.
        needLogistics = mode == 0;
        deliveryModeIndex = mode;
        showDeliveryMode();
    }

    public final void showDeliveryMode() {
        // Skips the text update when the index falls outside deliveryModeNames.
        if (ListUtils.isValidIndex(deliveryModeNames, deliveryModeIndex)) {
            deliveryModeView.setText(deliveryModeNames[deliveryModeIndex]);
        }
    }

    public final void showDeliveryModeDialog() {
        // Rebuilds the list when the option was switched off after views were bound, dropping the
        // second entry and resetting the mode to 0; switching it back on is not picked up here.
        if (!showNoLogisticsOption && deliveryModeNames.length > 1) {
            initDeliveryModes();
        }
        DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
        builder.setType(2);
        builder.setItems(deliveryModeNames);
        builder.fullScreen();
        builder.setMaxWidth(deliveryModeIndex);
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemClick(View view, String item, int index) {
                setDeliveryMode(index);
                // Refreshes after the mode changes so choosing "no logistics" hides the company
                // row and groups.
                updateExpressCompanyViews();
            }
        });
        builder.build().show();
    }

    public final void showServiceTypeDialog() {
        DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
        builder.setType(2);
        builder.setItems(serviceTypeNames);
        builder.fullScreen();
        builder.setMaxWidth(serviceTypeIndex);
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemClick(View view, String item, int index) {
                selectServiceType(index);
            }
        });
        builder.build().show();
    }

    public final void selectServiceType(int index) {
        // Stored before the range check; the text and serviceType change only for a valid index.
        serviceTypeIndex = index;
        if (ListUtils.isValidIndex(serviceTypeList, index)) {
            serviceType = serviceTypeList.get(index);
            serviceTypeView.setText(serviceType.getExpressServiceName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp suffix gives each creation its own tag; registration is paired with
        // unregister in onDestroy.
        requestTag = LogisticsInfoOperationFragment.class.getName() + System.currentTimeMillis();
        CallbackRegistry.getInstance().register(this, requestTag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry.getInstance().unregister(requestTag);
    }

    @Override
    public void onBtnClick(final View view) {
        super.onBtnClick(view);
        if (view.getId() == R.id.rl_delivery_mode) {
            showDeliveryModeDialog();
        } else if (view.getId() == R.id.cl_select_express_company) {
            // Empty string when no company has been chosen yet.
            String selectedValue = expressCompany == null ? "" : expressCompany.getExpressCompanyOnlyValue();
            ExpressNavigator.selectExpressCompany(baseActivity, selectedValue, requestTag, expressChannel);
        } else if (view.getId() == R.id.rl_service_type) {
            // The dialog opens only with more than one type; a single type is already
            // auto-selected in bindServiceTypes.
            if (serviceTypeNames == null || serviceTypeNames.length <= 1) {
                return;
            }
            showServiceTypeDialog();
        } else if (view.getId() == R.id.rl_delivery_address) {
            // Null id when no address has been chosen.
            Long deliveryAddrId = deliveryAddress != null ? deliveryAddress.getId() : null;
            ExpressNavigator.selectDeliveryAddress(baseActivity, deliveryAddrId, requestTag);
        } else if (view.getId() == R.id.iv_scan_code) {
            ExpressNavigator.scanExpressCode(baseActivity, requestTag);
        }
    }

    public void setFallbackBundle(Bundle bundle) {
        this.fallbackBundle = bundle;
    }

    public Bundle resolveArguments() {
        // Real arguments take priority over the fallback bundle.
        return getArguments() != null ? getArguments() : fallbackBundle;
    }

    public void onExpressCompanySelected(ExpressCompanyVO expressCompanyVO) {
        if (bindExpressCompany(expressCompanyVO)) {
            updateGroups(expressCompany.isOnlineDelivery(), !expressCompany.isOnlineDelivery());
        }
    }

    /**
     * 设置物流单号
     */
    public void setExpressNumber(String expressNumber) {
        // Numbers over 32 characters raise a toast and keep the previous text; for example a
        // 33-character scan result is rejected.
        if (!ListUtils.isEmpty(expressNumber) && expressNumber.length() > 32) {
            showToast(R.string.eccommon_express_number_length_limit);
            return;
        }
        expressNumberInput.setText(expressNumber);
    }

    public void showOrderCount(int orderCount) {
        // orderCountView is null before bindViews; without a company nothing is stored or shown.
        if (expressCompany != null && orderCountView != null) {
            // The count is stored on the company first and then read back for display.
            expressCompany.setLogisticsOrderCount(orderCount);
            orderCountView.setText(
                getResources().getString(R.string.eccommon_logistics_company_order_count,
                    String.valueOf(expressCompany.getLogisticsOrderCount())));
        }
    }

    public String getExpressCashBizId() {
        // Empty string when no service data exists or its biz id is null.
        return serviceTypeData != null ? java.util.Objects.toString(serviceTypeData.getExpressCashBizId(), "") : "";
    }

    public String getExpressNumber() {
        return expressNumberInput.getText().toString();
    }

    public DeliveryAddressVO getDeliveryAddress() {
        return deliveryAddress;
    }

    public void showDeliveryAddress2(DeliveryAddressVO deliveryAddress) {
        // A null address is ignored and the previous one is kept.
        if (deliveryAddress == null) {
            return;
        }
        this.deliveryAddress = deliveryAddress;
        deliveryAddressView.setText(this.deliveryAddress.getAddress());
    }

    public ExpressCompanyVO getExpressCompany() {
        return expressCompany;
    }

    public LogisticsCompanyServiceTypeVO getServiceType() {
        return serviceType;
    }

    /**
     * 选择完快递后回填选中值
     *
     * @param company 选中的快递公司
     */
    public boolean bindExpressCompany(ExpressCompanyVO company) {
        // Returns false on null so callers skip the group updates.
        if (company == null) {
            return false;
        }
        expressCompany = company;
        expressCompanyView.setText(expressCompany.getShowCompanyName());
        // The order count row follows the company's hasOrderCount.
        setOrderCountVisible(expressCompany.hasOrderCount());
        showOrderCount(expressCompany.getLogisticsOrderCount());
        return true;
    }

    /**
     * 绑定物流渠道
     */
    public void bindServiceTypes(List<LogisticsCompanyServiceTypeVO> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
        // The list must be non-null, since size() is called on it directly below.
        serviceTypeNames = presenter.getServiceNames(this.serviceTypeList);
        // Exactly one type is auto-selected; the arrow shows only when there is a real choice.
        if (this.serviceTypeList.size() == 1) {
            selectServiceType(0);
        }
        serviceTypeArrow.setVisibility(this.serviceTypeList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void clearLogisticsFields() {
        // Nothing to clear when no company was chosen before.
        if (expressCompany == null) {
            return;
        }
        // Online companies own address, service type and order count fields; offline ones own only
        // the tracking number.
        if (expressCompany.isOnlineDelivery()) {
            deliveryAddress = null;
            serviceTypeData = null;
            serviceType = null;
            serviceTypeIndex = -1;
            serviceTypeNames = null;
            serviceTypeList = null;
            serviceTypeView.setText("");
            deliveryAddressView.setText("");
            orderCountView.setText("");
        } else {
            expressNumberInput.setText("");
        }
    }

    public boolean validateInput() {
        // The presenter decides validity; the tracking number text is read at call time.
        return presenter.validateLogisticsInfo(
            needLogistics, expressCompany, expressNumberInput.getText()
                .toString(), serviceType, deliveryAddress);
    }
}
