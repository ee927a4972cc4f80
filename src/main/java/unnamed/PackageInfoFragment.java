/*
 * Shows one delivery package of an order: its goods as a horizontal image strip, the logistics
 * company and tracking number, the delivery status and time for cycle orders, action buttons, and
 * a vertical tracking timeline. setArgumentBundle must supply the bundle before the view is
 * created. onCreateView then finds the views in initViews, and loadPackageData copies the bundle
 * into fields and sets visibility. When the bundle asks for it, queryLogistics calls the
 * presenter, and the results return through onLogisticsProgress or onCityLimitProgress into
 * updateExpressList. Action buttons navigate, cancel a delivery, or confirm receipt through
 * sureServicePresenter; a successful cancel or confirm dispatches a refresh result to the page
 * named by pageIdentification.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.PackageInfoPresenter;
import com.wellatra.smallstoretrade.order.presenter.SureServicePresenter;
import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.OperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.smallstoretrade.order.widget.OrderDeliveryStatusTipLayout;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.Encoder;

@PresenterInject(PackageInfoPresenter.class)
public class PackageInfoFragment extends BaseFragment2<PackageInfoPresenter> implements LogisticsProgressView, RightsFlagView {

    public TextView logisticsCompanyValueText;
    public TextView logisticsNumberText;
    public TextView cycleOrderStatusText;
    public TextView cycleOrderGoodsCountText;
    public TextView deliveryTimeText;
    public TextView deliveryTimeKeyText;
    public TextView deliveryMethodText;
    public TextView deliveryMethodKeyText;

    public RecyclerView goodsRecyclerView;
    public MultiTypeAdapter goodsAdapter;

    public View viewDeliveryTimeBelowLine;
    public TextView logisticsCompanyKeyText;
    public TextView copyButton;
    public View packageInflaterView;
    public View viewGoodsBelowLine;
    public LinearLayout deliveryTimeLayout;
    public LinearLayout cycleOrderInfoLayout;
    public LinearLayout deliveryMethodLayout;
    public View viewLogisticsCompany;
    public RelativeLayout logisticsNumberLayout;
    public RelativeLayout staffNameLayout;
    public RelativeLayout staffPhoneLayout;
    public TextView staffNameText;
    public TextView staffPhoneText;

    public RecyclerView expressInfoRecyclerView;
    public MultiTypeAdapter expressInfoAdapter;
    public TextView expressInfoEmptyText;
    public LinearLayout sendLayout;

    public OrderDeliveryStatusTipLayout tipLayout;
    /**
     * Second presenter, built eagerly and used only for the confirm-receipt action; its view is
     * bound in onCreate.
     */
    public SureServicePresenter sureServicePresenter = new SureServicePresenter();

    /**
     * Taken from "isCycleOrder"; it gates the delivery status block, the timeline's empty text and
     * the extra top margins.
     */
    public boolean cycleOrder;
    /**
     * From "mDeliveryType", with -1 when absent. A value of 1 selects the regular tracking
     * queries, 2 selects the city express query, and any other value queries nothing.
     */
    public int deliveryType;

    public PackageVO packageInfo;
    public Long orderNo;
    public String callPhoneNo;
    /**
     * Bundle handed in through setArgumentBundle; onCreateView reads this field, not
     * getArguments().
     */
    public Bundle arguments;

    public String pageIdentification;
    /**
     * From "searchOldAPI": true queries by tracking number and company only; false also sends
     * callPhoneNo and orderNo.
     */
    public boolean searchOldApi;
    public OrderVO orderInfo;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates getLayoutId's layout. initViews must run before loadPackageData,
        // because loading writes to those views immediately.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initViews(rootView);

        loadPackageData(arguments);

        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_package_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound as RightsFlagView so that a successful confirm call reaches onRightsFlagAdded.
        sureServicePresenter.setView((RightsFlagView) this);
    }

    public final void initViews(View rootView) {
        goodsRecyclerView = rootView.findViewById(R.id.rv_goods);
        // Goods are laid out horizontally, with only GoodsVO items registered on the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRecyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new MultiTypeAdapter();
        goodsAdapter.register(GoodsVO.class, new GoodsImageViewHolderFactory());
        goodsRecyclerView.setAdapter(goodsAdapter);

        viewGoodsBelowLine = rootView.findViewById(R.id.view_goods_below_line);
        viewDeliveryTimeBelowLine = rootView.findViewById(R.id.view_delivery_time_below_line);
        cycleOrderInfoLayout = rootView.findViewById(R.id.ll_cycle_order_info);
        cycleOrderStatusText = rootView.findViewById(R.id.tv_cycle_order_status);
        cycleOrderGoodsCountText = rootView.findViewById(R.id.tv_cycle_order_goods_count);
        deliveryTimeLayout = rootView.findViewById(R.id.ll_delivery_time);
        deliveryTimeKeyText = rootView.findViewById(R.id.tv_delivery_time_key);
        deliveryTimeText = rootView.findViewById(R.id.tv_delivery_time);

        deliveryMethodLayout = rootView.findViewById(R.id.ll_delivery_method);
        deliveryMethodText = rootView.findViewById(R.id.tv_delivery_method);
        deliveryMethodKeyText = rootView.findViewById(R.id.tv_delivery_method_key);

        expressInfoEmptyText = rootView.findViewById(R.id.tv_express_info_empty);
        sendLayout = rootView.findViewById(R.id.rl_send);
        expressInfoRecyclerView = rootView.findViewById(R.id.rv_express_info);
        // Fixed size and disabled nested scrolling make the timeline scroll with the enclosing
        // page instead of on its own.
        expressInfoRecyclerView.setHasFixedSize(true);
        expressInfoRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        expressInfoRecyclerView.setLayoutManager(linearLayoutManager);
        expressInfoAdapter = new MultiTypeAdapter();
        // Only LogisticsItemOutputVO rows are registered, so both progress callbacks convert their
        // data to that type first.
        expressInfoAdapter.register(LogisticsItemOutputVO.class, new ExpressInfoViewHolderFactory());
        expressInfoRecyclerView.setAdapter(expressInfoAdapter);

        packageInflaterView = rootView.findViewById(R.id.view_ec_frag_pkg_inflater);

        // tv_key and tv_value form a generic key/value row; here the key is fixed to the logistics
        // company label.
        logisticsCompanyKeyText = rootView.findViewById(R.id.tv_key);
        logisticsCompanyKeyText.setText(getResources().getString(R.string.eccommon_logistics_company));
        logisticsCompanyValueText = rootView.findViewById(R.id.tv_value);
        logisticsNumberText = rootView.findViewById(R.id.tv_logistics_number);
        copyButton = rootView.findViewById(R.id.tv_copy);
        EditTextStyler.applyDefaultStyle(activity, copyButton);
        // The fragment itself is the click listener; onClick matches the tv_copy id.
        copyButton.setOnClickListener(this);
        viewLogisticsCompany = rootView.findViewById(R.id.view_logistics_company);
        logisticsNumberLayout = rootView.findViewById(R.id.rl_logistics_number);
        staffNameLayout = rootView.findViewById(R.id.rl_staff_name);
        staffPhoneLayout = rootView.findViewById(R.id.rl_staff_phone);
        staffNameText = rootView.findViewById(R.id.tv_staff_name_value);
        staffPhoneText = rootView.findViewById(R.id.tv_staff_phone_value);
        // Built in code rather than found in the layout; addOperationButtons places it at the top
        // of sendLayout.
        tipLayout = new OrderDeliveryStatusTipLayout(activity);
    }

    /**
     * Does nothing for cycle orders. updateLayoutVisibility passes true when both company name and
     * number are blank; that case puts 15dp above the delivery method row, otherwise 15dp goes
     * above the logistics company row.
     */
    public final void applyTopMargin(boolean isExpress) {
        if (cycleOrder) {
            return;
        }
        if (isExpress) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) deliveryMethodLayout.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(activity, 15);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewLogisticsCompany.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(activity, 15);
        }
    }

    /**
     * Removes operation types 7 and 24 in place from the package's own list. Stepping i back after
     * each removal keeps the next item from being skipped: for [7, 24, 3], removing index 0 brings
     * i back to 0, where 24 now sits. Null or empty lists return at once.
     */
    public final void removeUnsupportedOperations(List<OperationVO> operationList) {
        if (StringUtils4.isEmpty(operationList)) {
            return;
        }

        for (int i = 0; i < operationList.size(); i++) {
            OperationVO Encoder = operationList.get(i);
            if (Encoder.getOperationType() == 7
                    || Encoder.getOperationType() == 24) {
                operationList.remove(i);
                i--;
            }
        }
    }

    /**
     * Only cycle orders switch between the empty text and the timeline; for other orders both
     * views keep their current visibility.
     */
    public final void showExpressEmpty(boolean isEmpty) {
        if (!cycleOrder) {
            return;
        }
        expressInfoEmptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        expressInfoRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Queries only when a package exists with a non-blank company code and tracking number;
     * deliveryType then chooses which presenter call runs.
     */
    public void queryLogistics() {
        PackageVO packageVO = packageInfo;
        if (packageVO != null
                && !StringUtils4.isBlank(packageVO.getDeliveryCompanyCode())
                && !StringUtils4.isBlank(packageInfo.getDeliveryNo())) {
            if (deliveryType == 1) {
                if (searchOldApi) {
                    presenter.loadLogisticsProgress(packageInfo.getDeliveryNo(), packageInfo.getDeliveryCompanyCode());
                } else {
                    presenter.loadProgressByPhone(packageInfo.getDeliveryNo(), packageInfo.getDeliveryCompanyCode(), callPhoneNo, orderNo);
                }
            } else if (deliveryType == 2) {
                presenter.loadCityExpressProgress(packageInfo.getDeliveryNo());
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_copy) {
            // Copies whatever tracking number is currently shown, which updateLogisticsInfo keeps
            // in sync with packageInfo.
            CommonUtils.copyToClipboard(activity, logisticsNumberText.getText());
            showToast(getString(R.string.eccommon_copy_success));
        }
    }

    @Override
    public void onError(String errMessage) {

        showMessage(errMessage);
    }

    /**
     * Called only for cycle orders that have goods, so the item list is non-empty here. A null
     * package status stops everything. sendLayout is cleared first so that repeated calls do not
     * stack buttons.
     */
    public final void refreshPackageStatus() {

        if (packageInfo.getPackageStatus() == null) return;

        sendLayout.removeAllViews();
        removeUnsupportedOperations(packageInfo.getOperationList());
        // Buttons and the tip appear only if operations remain after filtering; otherwise
        // sendLayout keeps its layout state.
        if (!StringUtils4.isEmpty(packageInfo.getOperationList())) {
            sendLayout.setVisibility(View.VISIBLE);
            packageInflaterView.setVisibility(View.GONE);
            addOperationButtons(packageInfo.getOperationList());
            updateTipLayout();
        }

        cycleOrderGoodsCountText.setText(getString(R.string.eccommon_total_count, String.valueOf(packageInfo.getItemList().size())));
        // Status 2 counts as delivered; any other status shows the expected delivery time instead.
        boolean delivered = packageInfo.getPackageStatus() == 2;
        if (!delivered) {
            setDeliveryTimeInfo(R.string.eccommon_undelivered, R.string.eccommon_delivery_time_expected, packageInfo.getExpectDeliveryTime());
            deliveryMethodLayout.setVisibility(View.GONE);
        } else {
            String time = "";
            try {
                // deliveryTime is parsed as epoch milliseconds; text that is not a number leaves
                // the shown time as an empty string.
                time = formatDate(Long.parseLong(packageInfo.getDeliveryTime()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            setDeliveryTimeInfo(R.string.eccommon_delivered, R.string.eccommon_delivery_time, time);

            Integer method = packageInfo.getDeliveryMethod();
            // The method row appears only for method 2 or 4. Method 4 shows the remark label with
            // the remark, or the no-remark text when blank. Method 2 shows the mode label with the
            // fixed no-logistics text, replacing the remark.
            if (method == null || (2 != method && 4 != method)) {
                deliveryMethodLayout.setVisibility(View.GONE);
            } else {
                deliveryMethodLayout.setVisibility(View.VISIBLE);
                boolean isDelivery = 4 == method;
                deliveryMethodKeyText.setText(getString(isDelivery ? R.string.eccommon_delivery_remark : R.string.eccommon_delivery_mode));
                String text = StringUtils4.isBlank(packageInfo.getDeliveryRemark())
                        ? getString(R.string.eccommon_delivery_no_remark)
                        : packageInfo.getDeliveryRemark();
                if (!isDelivery) {
                    text = getString(R.string.eccommon_un_need_logistics);
                }
                deliveryMethodText.setText(text);
            }
        }
    }

    /**
     * With no package, both rows show empty strings instead of failing.
     */
    public final void updateLogisticsInfo() {
        logisticsNumberText.setText(packageInfo != null ? packageInfo.getDeliveryNo() : "");
        logisticsCompanyValueText.setText(packageInfo != null ? packageInfo.getDeliveryCompanyName() : "");
    }

    /**
     * Asks for CALL_PHONE first. Once granted, it reads the number shown, builds a confirm dialog
     * and places the call from the dialog's dismiss listener.
     */
    public final void callStaffPhone() {
        PermissionHelper.requestPermission((android.support.v4.app.FragmentActivity) activity, new PermissionTipHelper() {
            @Override
            public void requestSuccess(PermissionInfo permissionInfo) {
                String phone = staffPhoneText.getText().toString();
                DialogConfig.Builder builder = new DialogConfig.Builder(activity);
                builder.setType(1);
                builder.setNegativeText(getString(R.string.eccommon_cancel));
                builder.positiveText(getString(R.string.eccommon_sure));
                builder.message("拨打电话" + phone + "?");
                builder.setDismissListener(new DialogDismissListener() {
                    @Override
                    public void onDismiss(View view) {
                        IntentFactory.callPhone((Activity) getHostContext(), phone);
                    }
                });
                DialogConfig dialog = builder.build();
                dialog.show();
            }
        }, "android.permission.CALL_PHONE");
    }

    /**
     * The tip hides when the logistics message is blank. Logistics status 6 selects style 1; every
     * other status selects style 2.
     */
    public final void updateTipLayout() {
        if (packageInfo == null) return;

        tipLayout.setTipText(packageInfo.getLogisticsMessage());
        tipLayout.setVisibility(StringUtils4.isBlank(packageInfo.getLogisticsMessage()) ? View.GONE : View.VISIBLE);
        boolean isLimitTime = packageInfo.getLogisticsStatus() == 6;
        tipLayout.setLayoutStyle(isLimitTime ? 1 : 2);
    }

    /**
     * A missing bundle resets deliveryType to -1 and clears packageInfo. A bundle without
     * "package" keeps any earlier package, and orderNo falls back to 0.
     */
    public void loadPackageData(Bundle arguments) {
        boolean isManualCallInterface = false;
        if (arguments != null) {
            Serializable aPackageInfo = arguments.getSerializable("package");
            if (aPackageInfo != null) {
                packageInfo = (PackageVO) aPackageInfo;
            }
            deliveryType = arguments.getInt("mDeliveryType", -1);
            cycleOrder = arguments.getBoolean("isCycleOrder", false);
            orderNo = arguments.getLong("orderNo", 0);
            isManualCallInterface = arguments.getBoolean("isManualCallInterface", false);
            pageIdentification = arguments.getString("pageIdentification");
            searchOldApi = arguments.getBoolean("searchOldAPI", false);
            callPhoneNo = arguments.getString("phoneNo");
            Serializable aOrderInfo = arguments.getSerializable("orderInfo");
            if (aOrderInfo != null && aOrderInfo instanceof OrderVO) {
                orderInfo = (OrderVO) aOrderInfo;
            }
        } else {
            deliveryType = -1;
            packageInfo = null;
        }

        // No package is treated as no goods and no tracking info, which shows the delivery method
        // row and hides the goods and status blocks.
        if (packageInfo == null) {
            updateLayoutVisibility(true, true);
            setDeliveryTimeVisible(false);
        } else {
            boolean isEmptySendGoods = StringUtils4.isEmpty(packageInfo.getItemList());
            // True only when both company name and tracking number are blank, meaning there is no
            // tracking to show.
            boolean isDelivery = StringUtils4.isBlank(packageInfo.getDeliveryCompanyName()) && StringUtils4.isBlank(packageInfo.getDeliveryNo());
            updateLayoutVisibility(isEmptySendGoods, isDelivery);
            setDeliveryTimeVisible(!isEmptySendGoods && cycleOrder);
            if (!isEmptySendGoods) {
                List<Object> aList = new ArrayList<>();
                aList.addAll(packageInfo.getItemList());
                goodsAdapter.setItems(aList);
                if (cycleOrder) {
                    //如果是循环购买订单，需要刷新订单状态
                    refreshPackageStatus();
                }
            }
            updateLogisticsInfo();
        }

        // Tracking is fetched only when the caller sets isManualCallInterface; otherwise the
        // timeline waits for outside calls to queryLogistics.
        if (isManualCallInterface) {
            queryLogistics();
        }
    }

    public void setArgumentBundle(Bundle argumentBundle) {
        this.arguments = argumentBundle;
    }

    /**
     * The tip goes in first and the buttons under it. Each button carries its operation type as a
     * string, which the click handler compares against.
     */
    public void addOperationButtons(List<OperationVO> operationList) {
        sendLayout.addView(tipLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
        for (int i = 0; i < operationList.size(); i++) {
            OperationVO Encoder = operationList.get(i);
            builder.addButtonNoStroke(Encoder.getName(), String.valueOf(Encoder.getOperationType()));
            // Any non-empty list makes the inflater view visible again, after refreshPackageStatus
            // hid it.
            packageInflaterView.setVisibility(View.VISIBLE);
        }

        OperationButtonGroup buttonGroup = new OperationButtonGroup(activity, builder.build());
        buttonGroup.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO buttonVO) {
                // Operation types 5, 22, 21, 11 and 9 each have a branch below; any other type
                // does nothing on click.
                if (StringUtils4.isEqual(buttonVO.getButtonType(), String.valueOf(5))) {
                    ExpressNavigator.navigate(
                            activity,
                            orderNo,
                            packageInfo.getId(),
                            pageIdentification
                    );
                } else if (StringUtils4.isEqual(buttonVO.getButtonType(), String.valueOf(22))) {
                    ExpressNavigator.navigateToReship(
                            activity,
                            orderNo,
                            packageInfo.getId(),
                            true,
                            pageIdentification);
                } else if (StringUtils4.isEqual(buttonVO.getButtonType(), String.valueOf(21))) {
                    CancelDeliveryHelper.of(activity)
                            .cancelDelivery(packageInfo.getDeliveryNo(), orderNo, packageInfo.getId(), packageInfo.getReferId(), new CancelDeliveryHelper.CancelDeliveryCallback() {
                                @Override
                                public void onCancelDeliverySuccess(CancelDeliveryVO result) {

                                    Map<String, Object> resultMap = new HashMap<>();
                                    // postFunctionType 4 is dispatched to the page registered
                                    // under pageIdentification, both here and after a confirm in
                                    // onRightsFlagAdded.
                                    resultMap.put("postFunctionType", 4);
                                    CallbackRegistry.getInstance().dispatch(pageIdentification, resultMap);
                                }
                            });
                } else if (StringUtils4.isEqual(buttonVO.getButtonType(), String.valueOf(11))) {

                    sureServicePresenter.loadRightsFlag(orderNo, packageInfo.getId());
                } else if (StringUtils4.isEqual(buttonVO.getButtonType(), String.valueOf(9))) {

                    ExpressNavigator.navigateToOrderDetail(
                            activity,
                            orderInfo,
                            false,
                            true,
                            178,
                            packageInfo.getId());
                }
            }
        });
        sendLayout.addView(buttonGroup.getView());
    }

    /**
     * Status block, time row and divider always change visibility together.
     */
    public final void setDeliveryTimeVisible(boolean visible) {
        cycleOrderInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        deliveryTimeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewDeliveryTimeBelowLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLogisticsProgress(LogisticsProgressDataVO result) {
        // A null result shows the empty state, which has an effect only for cycle orders.
        if (result == null) {
            showExpressEmpty(true);
            return;
        }

        List<Object> aList = new ArrayList<>();
        if (!StringUtils4.isEmpty(result.getItemList())) {
            aList.addAll(result.getItemList());
        }
        updateExpressList(aList);
    }

    @Override
    public void onRightsFlagAdded(AddRightsFlagResponseVo result) {
        showMessage("确认送达成功");
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("postFunctionType", 4);
        CallbackRegistry.getInstance().dispatch(pageIdentification, resultMap);
    }

    /**
     * Refreshes the company and number text, toggles the empty state, and then sets both the count
     * and the items on the adapter.
     */
    public final void updateExpressList(List<Object> aList) {
        updateLogisticsInfo();
        showExpressEmpty(aList.isEmpty());
        expressInfoAdapter.setCount(aList.size());
        expressInfoAdapter.setItems(aList);
    }

    public final void setDeliveryTimeInfo(@StringRes int statusRes, @StringRes int keyRes, String s) {
        cycleOrderStatusText.setText(getString(statusRes));
        deliveryTimeKeyText.setText(getString(keyRes));
        deliveryTimeText.setText(s);
    }

    /**
     * Formats in the device's default time zone and locale as "yyyy.MM.dd HH:mm"; a new formatter
     * is built on each call.
     */
    public static String formatDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");// 设置日期格式
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * Example: a cycle order with goods and tracking shows the goods list, its divider, the status
     * block, and the company and number rows; it hides the method row and shows the empty text
     * until results arrive.
     */
    public final void updateLayoutVisibility(boolean isEmptyGoods, boolean isDelivery) {
        deliveryMethodLayout.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        viewLogisticsCompany.setVisibility(isDelivery ? View.GONE : View.VISIBLE);
        logisticsNumberLayout.setVisibility(isDelivery ? View.GONE : View.VISIBLE);
        goodsRecyclerView.setVisibility(isEmptyGoods ? View.GONE : View.VISIBLE);
        viewGoodsBelowLine.setVisibility(isEmptyGoods || !cycleOrder ? View.GONE : View.VISIBLE);
        cycleOrderInfoLayout.setVisibility(cycleOrder && !isEmptyGoods ? View.VISIBLE : View.GONE);
        // The empty text shows only for a cycle order that has tracking info; every other case
        // hides it.
        expressInfoEmptyText.setVisibility(cycleOrder ? !isDelivery ? View.VISIBLE : View.GONE : View.GONE);
        applyTopMargin(isDelivery);
    }

    @Override
    public void onCityLimitProgress(CityLimitTimeExpressProgressDataVO result) {
        if (result == null) {
            showExpressEmpty(true);
            return;
        }

        // Null actions are skipped; each remaining action is converted to a timeline row, so the
        // list order follows actionList.
        List<CityLimitTimeExpressProgressVO> actionList = result.getActionList();
        List<Object> aList = new ArrayList<>();
        for (CityLimitTimeExpressProgressVO action :
                actionList) {
            if (action == null) {
                continue;
            }
            LogisticsItemOutputVO output = LogisticsItemOutputVO.get(action);
            aList.add(output);
        }
        updateExpressList(aList);

        String staffName = result.getDeliveryStaffName();
        String staffPhone = result.getDeliveryStaffPhoneNum();
        // Staff rows hide when blank. The phone listener is attached again on every result, and
        // tapping it goes through callStaffPhone's permission request.
        staffNameLayout.setVisibility(StringUtils4.isBlank(staffName) ? View.GONE : View.VISIBLE);
        staffPhoneLayout.setVisibility(StringUtils4.isBlank(staffPhone) ? View.GONE : View.VISIBLE);
        staffNameText.setText(staffName);
        staffPhoneText.setText(staffPhone);
        staffPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callStaffPhone();
            }
        });
    }
}
