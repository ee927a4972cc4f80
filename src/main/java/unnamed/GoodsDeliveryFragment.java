/*
 * Shows one order's goods and receiver details and lets the merchant ship the order, or only view
 * its logistics when the seeLogistics argument is set. onCreateView caches the views, wires the
 * clickable rows to this fragment, then initOrderViews reads the goods list, order and flags from
 * the arguments and builds the goods rows, receiver rows and, for cycle-purchase orders, a package
 * picker. Row clicks, the mode dialog, the package picker and the presenter's showDeliveryInfo
 * callback fill shared fields (selectedGoodsList, deliveryMode, expressCompany, selectedCycleNum,
 * packageDeliveryInfo). onBtnClick reads those fields when the delivery button is pressed, and
 * which presenter call it makes depends on the order's operation types. Success callbacks show a
 * toast and reload the order through OrderListLoader.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.order.presenter.GoodsDeliveryPresenter;
import com.wellatra.smallstoretrade.order.vo.CyclePackageVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.GoodsPromotionVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;
import com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter field used throughout is typed by BaseMvpFragment's parameter,
 * GoodsDeliveryPresenter, which the annotation also names.
 */
@PresenterInject(GoodsDeliveryPresenter.class)
public class GoodsDeliveryFragment extends BaseMvpFragment<GoodsDeliveryPresenter> implements
        GoodsDeliveryView {

    /**
     * Copied from order in initOrderViews and null when no order argument was given; every
     * presenter call and reload sends it.
     */
    public Long orderNo;//订单编号

    public OrderVO order;//订单信息

    public ExpressCompanyVO expressCompany;//物流公司

    /**
     * Read from the "unDeliveryGoodsList" argument; initOrderViews works on a copy, so this list
     * keeps normal and distribution goods together.
     */
    public List<GoodsVO> undeliveryGoodsList;//未发货商品集合

    /**
     * Filled by goods row clicks and sent by submitSplitDelivery; bindGoodsSelection adds each
     * item at most once and never adds distribution goods.
     */
    public List<GoodsVO> selectedGoodsList = new ArrayList<>();//选中商品集合

    /**
     * Holds the index chosen in the logistics-mode dialog; presenter calls receive it as the
     * boolean deliveryMode == 0.
     */
    public int deliveryMode = 0;//发货方式,0:需要物流，1：无需物流

    /**
     * Read from the arguments, where a missing key gives false; initOrderViews forces it to true
     * for cycle-purchase orders.
     */
    public boolean packageDelivery;//是否分包裹发货

    /**
     * When true, initOrderViews stops after the goods rows and the goods checkboxes are hidden, so
     * nothing can be selected or submitted.
     */
    public boolean seeLogistics;//只查看物流信息

    /**
     * Set when the order's promotion type is 2; onBtnClick then skips submitSplitDelivery and
     * relies on the package-based submitDelivery.
     */
    public boolean cyclePromotion;//是否周期购活动

    /**
     * Null until the presenter calls showDeliveryInfo after loadDeliveryInfo; onBtnClick checks
     * for null before using its logistics order list.
     */
    public PackageDeliveryInfoDataVO packageDeliveryInfo;//包裹、发货信息

    /**
     * Assigned only when addPromotionCycleViews builds the cycle rows; the package picker rewrites
     * its text on a new pick.
     */
    public TextView cycleCurrentText;//当前包裹

    /**
     * Assigned only when at least one deliverable cycle package exists, because
     * addPromotionCycleViews returns before building that row otherwise.
     */
    public TextView cycleArriveTimeText;//预计送货时间

    /**
     * Index of the last picker choice; -1 until the first pick, which makes openCyclePicker
     * preselect the last entry.
     */
    public int selectedCycleIndex = -1;//包裹下标

    /**
     * Starts as the cycle number of the last deliverable package and changes on each new pick;
     * onBtnClick matches it against package numbers and also uses it as a 1-based index into the
     * logistics list.
     */
    public int selectedCycleNum;//包裹期数

    /**
     * Receives the cycle rows first, then consignee, phone, delivery date, pickup point and
     * address rows in that order.
     */
    public LinearLayout mainContainer;//普通商品和包裹基础信息容器

    public LinearLayout goodsContainer;//商品容器

    public TextView expressCompanyText;//物流公司信息

    public TextView deliveryModeText;//发货方式

    public EditText expressNumberEdit;//快递单号

    public View dividerLine;//分割线

    public LinearLayout goodsDeliveryLayout;//发货容器

    public Button deliveryButton;//发货按钮

    public RelativeLayout selectExpressRow;//选择物流公司

    public RelativeLayout expressNumberRow;//物流单号

    public RelativeLayout deliveryModeRow;//发货方式

    /**
     * onCreateView relies on this layout containing every id that initViews and bindClickListeners
     * look up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_ready_delivery;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The steps after this depend on each other: initViews must fill the view fields before
        // the listeners are bound and before initOrderViews writes to those views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews(view);
        bindClickListeners(view);
        initOrderViews();
        return view;
    }

    public final void initViews(View view) {
        mainContainer = (LinearLayout) view.findViewById(R.id.ll_main);
        goodsContainer = (LinearLayout) view.findViewById(R.id.ll_goods);
        expressCompanyText = (TextView) view.findViewById(R.id.tv_express_company_value);
        deliveryModeText = (TextView) view.findViewById(R.id.tv_delivery_mode);
        // Matches the initial deliveryMode of 0, so the label is right before the mode dialog is
        // ever opened.
        deliveryModeText.setText(getResources().getString(R.string.eccommon_need_logistics));
        expressNumberEdit = (EditText) view.findViewById(R.id.et_express_number);
        // 32 characters is the same limit setExpressNumber enforces for scanned numbers.
        expressNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        dividerLine = view.findViewById(R.id.v_line);
        goodsDeliveryLayout = (LinearLayout) view.findViewById(R.id.ll_goods_delivery);
        deliveryButton = (Button) view.findViewById(R.id.bt_goods_delivery);
        selectExpressRow = (RelativeLayout) view.findViewById(R.id.rl_select_express_company);
        expressNumberRow = (RelativeLayout) view.findViewById(R.id.rl_express_number);
        deliveryModeRow = (RelativeLayout) view.findViewById(R.id.rl_delivery_mode);
    }

    public final void bindClickListeners(View view) {
        // The fragment itself is the listener; onBtnClick branches on these four ids.
        selectExpressRow.setOnClickListener(this);
        deliveryButton.setOnClickListener(this);
        deliveryModeRow.setOnClickListener(this);
        view.findViewById(R.id.iv_scan_code).setOnClickListener(this);
    }

    /**
     * 处理订单相关UI逻辑
     */
    public void initOrderViews() {
        // Without arguments the order stays null, so the method ends after the goods section and
        // shows no receiver rows.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An unchecked cast; the argument is trusted to be a list of GoodsVO.
            Serializable serializable = bundle.getSerializable("unDeliveryGoodsList");
            if (serializable != null)
                undeliveryGoodsList = (List<GoodsVO>) serializable;

            serializable = bundle.getSerializable("order");
            if (serializable != null) {
                order = (OrderVO) serializable;
                if (order != null)
                    orderNo = order.getOrderNo();
            }
            packageDelivery = bundle.getBoolean("packageDelivery");
            seeLogistics = bundle.getBoolean("seeLogistics");

        }
        // A null or empty list hides the goods container and leaves the delivery button as the
        // layout defines it.
        if (StringUtils4.isListEmpty(undeliveryGoodsList)) {
            goodsContainer.setVisibility(View.GONE);
        } else {
            // Splitting removes items in place, so it works on a copy to keep undeliveryGoodsList
            // whole; the GoodsVO objects themselves are shared.
            ArrayList<GoodsVO> goodsVOs = new ArrayList<>(undeliveryGoodsList);
            List<GoodsVO> distributionGoodsVOs = splitDistributionGoods(goodsVOs);
            addGoodsViews(goodsVOs);
            // The button is enabled only when normal goods remain, e.g. three goods that are all
            // distribution goods leave it disabled.
            setDeliverEnabled(!StringUtils4.isListEmpty(goodsVOs));
            // Distribution goods get their own section below a tip row, with a 15dp spacer only
            // when normal goods appear above them.
            if (!StringUtils4.isListEmpty(distributionGoodsVOs)) {
                if (!StringUtils4.isListEmpty(goodsVOs))
                    goodsContainer.addView(createSpacerView(DensityUtils.dp2px(baseActivity, 15)));
                goodsContainer.addView(createDistributionTipView());
                addGoodsViews(distributionGoodsVOs);
            }
        }
        // View-only mode returns here, before any receiver or cycle rows are built.
        if (seeLogistics) {
            hideDeliveryActions();
            return;
        }
        if (order == null)
            return;
        CouponInfoViewFactory viewFactory = CouponInfoViewFactory.create(baseActivity);
        // The promotion type must be non-null and equal to 2; any other value is treated as a
        // normal order.
        cyclePromotion = order.getGoodsPromotionInfo()!=null&&order.getGoodsPromotionInfo().getPromotionType()!=null&&2 == order.getGoodsPromotionInfo().getPromotionType();
        if (cyclePromotion) {
            // The package data loads asynchronously, so packageDeliveryInfo is still null when the
            // cycle rows below are built.
            packageDelivery = true;
            //查询包裹信息
            presenter.loadDeliveryInfo(orderNo);
            addPromotionCycleViews(viewFactory, order.getGoodsPromotionInfo());
        }
        // The delivery-date row is built here but added later, just before the pickup row or the
        // address row, so it is shown only when one of those exists.
        View newCustomel = null;
        if (!TextUtils.isEmpty(order.getReceiverName())) {
            View consigneeName = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_consignee_person), order.getReceiverName());
            if(order.getExpectDeliveryTime() != null) {
                newCustomel = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_delivery_date), DateFormatUtils.formatTime(order.getExpectDeliveryTime()));
                // The 15dp top margin goes on the first consignee-area row only outside cycle
                // mode; in cycle mode addPromotionCycleViews gives its first row that margin.
                if(!cyclePromotion)
                    newCustomel.setLayoutParams(createTopMarginParams());
            } else if(!cyclePromotion) {
                consigneeName.setLayoutParams(createTopMarginParams());
            }
            mainContainer.addView(consigneeName);
        }

        if (!TextUtils.isEmpty(order.getReceiverMobile())) {
            // The number is wrapped in a font tag to show it in blue; clicking the row asks for
            // confirmation and dials the number from the dialog's dismiss listener.
            View consigneePhone = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_consignee_person_phone), "<font color='#2589FF'>" + order.getReceiverMobile() + "</font>");
            consigneePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
                    builder.setType(1);
                    builder.setMessage(getResources().getString(R.string.eccommon_call_phone, order.getReceiverMobile()));
                    builder.setNegativeText(getString(R.string.eccommon_cancel));
                    builder.positiveText(getString(R.string.eccommon_sure));
                    builder.setDismissListener(new DialogDismissListener() {
                        @Override
                        public void onDismiss(View dialog) {
                            ImageHelper.callPhone(baseActivity, order.getReceiverMobile());
                        }
                    });
                    builder.build().show();
                }
            });
            mainContainer.addView(consigneePhone);
        }

        if (!TextUtils.isEmpty(order.getSelfPickupSiteName())) {
            View selfPickupPoint = viewFactory.createInfoRow("自提点", order.getSelfPickupSiteName(), true);
            // The date row is placed directly above the pickup row when both exist.
            if (newCustomel != null)
                mainContainer.addView(newCustomel);
            mainContainer.addView(selfPickupPoint);
        }
        if (!TextUtils.isEmpty(order.getReceiverAddress())) {
            View cunsigneeAddress = null;
            // When the first operation is type 14 or 15 the receiver address is labelled as a
            // pickup address.
            if (!StringUtils4.isListEmpty(order.getOperationList()) && (order.getOperationList().get(0).getOperationType() == 14 || order.getOperationList().get(0).getOperationType() == 15)) {
                cunsigneeAddress = viewFactory.createInfoRow("提货地址", order.getReceiverAddress(), false);
            } else {
                cunsigneeAddress = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_consignee_address), order.getReceiverAddress(), false);
            }
            // The parent check stops the date row being added a second time when the pickup branch
            // already added it; Android throws if a view that has a parent is added again.
            if (newCustomel != null && newCustomel.getParent() == null)
                mainContainer.addView(newCustomel);
            mainContainer.addView(cunsigneeAddress);
        }

        if (!StringUtils4.isListEmpty(order.getOperationList())) {
            // The button text comes from the first operation's name when operations exist;
            // otherwise the layout's text stays.
            deliveryButton.setText(order.getOperationList().get(0).getName());
        }
        // Types 14 and 15 need no logistics, so the mode, express number and company rows are
        // hidden.
        if (!StringUtils4.isListEmpty(order.getOperationList()) && (order.getOperationList().get(0).getOperationType() == 14 || order.getOperationList().get(0).getOperationType() == 15)) {
            deliveryModeRow.setVisibility(View.GONE);
            expressNumberRow.setVisibility(View.GONE);
            selectExpressRow.setVisibility(View.GONE);
        }
        if (!StringUtils4.isListEmpty(order.getOperationList()) && order.getOperationList().get(0).getOperationType() == 14) {
            baseActivity.mNaviBarHelper.setTitle("商家备货");
        }
        if (!StringUtils4.isListEmpty(order.getOperationList()) && order.getOperationList().get(0).getOperationType() == 15) {
            baseActivity.mNaviBarHelper.setTitle("订单核销");
        }
    }

    /**
     * 分销商品
     */
    public final List<GoodsVO> splitDistributionGoods(List<GoodsVO> goodsVOs) {
        // Removes matching items from the given list and returns them in their original order. The
        // i-- makes the loop recheck the index an item was removed from: for [A, D1, D2, B] it
        // takes D1 at index 1, D2 shifts into index 1 and is checked next, leaving [A, B] and
        // returning [D1, D2].
        List<GoodsVO> distributionGoods = new ArrayList<>();
        for (int i = 0; i < goodsVOs.size(); i++) {
            GoodsVO goodsVO = goodsVOs.get(i);
            if (goodsVO.isDistributionGoods()) {
                distributionGoods.add(goodsVOs.remove(i));
                i--;
            }
        }
        return distributionGoods;
    }

    /**
     * Used in view-only mode: hides both express rows, the mode row, the button area and the
     * divider, leaving only goods and receiver information.
     */
    public final void hideDeliveryActions() {
        setExpressNumberRowVisible(true);
        deliveryModeRow.setVisibility(View.GONE);
        goodsDeliveryLayout.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
    }

    // 为 true 时隐藏快递单号和物流公司两行，否则都显示
    public final void setExpressNumberRowVisible(boolean visible) {
        expressNumberRow.setVisibility(visible ? View.GONE : View.VISIBLE);
        selectExpressRow.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null entries are skipped; the divider line is dropped only for the item at the last index of
     * the list.
     */
    public final void addGoodsViews(List<GoodsVO> orderGoods) {
        int size = orderGoods.size();
        for (int i = 0; i < size; i++) {
            GoodsVO goodsVO = orderGoods.get(i);
            if (goodsVO == null)
                continue;
            goodsContainer.addView(createGoodsItemView(goodsVO, i != size - 1));
        }
    }

    /**
     * The height is in pixels; the caller converts 15dp before passing it.
     */
    public final View createSpacerView(int height) {
        View spacerView = new View(baseActivity);
        spacerView.setBackgroundColor(getResources().getColor(R.color.eccommon_secondary_color6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        spacerView.setLayoutParams(params);
        return spacerView;
    }

    /**
     * Builds a 30dp-high, full-width, centered tip row that heads the distribution goods section.
     */
    public final View createDistributionTipView() {
        TextView tipView = new TextView(baseActivity);
        tipView.setTextColor(getResources().getColor(R.color.eccommon_main_color3));
        tipView.setTextSize(13);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(getResources().getString(R.string.eccommon_distribution_goods_tip));
        tipView.setBackgroundColor(getResources().getColor(R.color.eccommon_secondary_color8));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(baseActivity, 30));
        tipView.setLayoutParams(layoutParams);
        return tipView;
    }

    public final View createGoodsItemView(GoodsVO goodsVO, boolean hasLine) {
        View itemRoot = View.inflate(baseActivity, R.layout.ectrade_fragment_package_delivery_goods_item, null);
        LinearLayout llGoodsItem = (LinearLayout) itemRoot.findViewById(R.id.ll_goods_item);
        View goodsItem = createGoodsItemContent(goodsVO);
        llGoodsItem.addView(goodsItem);
        // INVISIBLE rather than GONE keeps the line's space, so the last item is the same height
        // as the others.
        itemRoot.findViewById(R.id.view_line).setVisibility(hasLine ? View.VISIBLE : View.INVISIBLE);

        CheckBox goodsCheckBox = (CheckBox) itemRoot.findViewById(R.id.iv_selected_goods);
        // Distribution goods get an icon that marks them as not selectable; their row click is
        // still bound but returns early.
        if (goodsVO.isDistributionGoods())
            goodsCheckBox.setButtonDrawable(R.drawable.common_icon_unallow_select);
        if (seeLogistics) {
            goodsCheckBox.setVisibility(View.GONE);
        } else {
            bindGoodsSelection((RelativeLayout) itemRoot.findViewById(R.id.rl_package_delivery_goods_item), goodsCheckBox, goodsVO);
        }
        return itemRoot;
    }

    public final View createGoodsItemContent(GoodsVO goodsVO) {
        GoodsItemHolder holder = GoodsItemHolder.create(baseActivity);
        View rootView = holder.getRootView();
        holder.bindData(new GoodsItemConverter().convert(goodsVO));
        return rootView;
    }

    /**
     * The whole row toggles the checkbox, and the list follows its state. contains and remove use
     * GoodsVO's equals, and the contains check keeps the list free of duplicates.
     */
    public final void bindGoodsSelection(RelativeLayout rlItemRoot, final CheckBox goodsCheckBox, final GoodsVO goodsVO) {
        rlItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsVO.isDistributionGoods())
                    return;

                goodsCheckBox.setChecked(!goodsCheckBox.isChecked());
                if (goodsCheckBox.isChecked()) {
                    if (!selectedGoodsList.contains(goodsVO))
                        selectedGoodsList.add(goodsVO);
                } else {
                    if (selectedGoodsList.contains(goodsVO))
                        selectedGoodsList.remove(goodsVO);
                }
            }
        });
    }

    /**
     * 处理周期购相关UI逻辑
     */
    public final void addPromotionCycleViews(CouponInfoViewFactory viewFactory, GoodsPromotionVO promotionVO) {
        // Without cycle info no cycle rows are built, so cycleCurrentText and cycleArriveTimeText
        // stay null.
        if (promotionVO == null || promotionVO.getCycleOrderInfo() == null)
            return;

        View cycleCyc = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_cycle_order_cyc), promotionVO.getCycleOrderInfo().getCycleTypeName());
        // This first cycle row carries the top margin that the consignee rows skip in cycle mode.
        cycleCyc.setLayoutParams(createTopMarginParams());
        mainContainer.addView(cycleCyc);

        final List<CyclePackageVO> packageList = promotionVO.getCycleOrderInfo().getCyclePackageList();
        final List<CyclePackageVO> cyclePackageList = new ArrayList<>();

        final List<String> cyclePackageNames = new ArrayList<>();
        // The two output lists are filled in step, so a picker position indexes the same package
        // in both.
        collectCyclePackages(packageList, cyclePackageList, cyclePackageNames);

        // The default current package is the last deliverable one, e.g. deliverable cycles 1, 2, 3
        // show package 3 and set selectedCycleNum to 3. With none, the row is blank and
        // selectedCycleNum stays 0.
        String currentPackage = "";
        if (!cyclePackageList.isEmpty()) {
            CyclePackageVO tempCyclePackageVO = cyclePackageList.get(cyclePackageList.size() - 1);
            currentPackage = tempCyclePackageVO.getPackageName();
            selectedCycleNum = tempCyclePackageVO.getCycleNum();
        }

        View cycleCur = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_cycle_order_cur), currentPackage);
        cycleCurrentText = (TextView) cycleCur.findViewById(R.id.tv_value);
        cycleCurrentText.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 5));
        TextDrawableHelper.setRightDrawable(cycleCurrentText, R.drawable.common_arrow_right);

        // The picker is reachable even when no package is deliverable; it then has no items.
        cycleCur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCyclePicker(cyclePackageNames, cyclePackageList);
            }
        });
        mainContainer.addView(cycleCur);
        // With no deliverable package there is no arrival-time row and cycleArriveTimeText is
        // never assigned.
        if (cyclePackageList.size() == 0)
            return;

        View cycleArrive;
        // Types 14 and 15 label the row as pickup time; both labels show the expected time of the
        // first deliverable package.
        if (!StringUtils4.isListEmpty(order.getOperationList()) && (order.getOperationList().get(0).getOperationType() == 14 || order.getOperationList().get(0).getOperationType() == 15)) {
            cycleArrive = viewFactory.createInfoRow("提货时间", cyclePackageList.get(0).getExpectDeliveryTime(), true);
        } else {
            cycleArrive = viewFactory.createInfoRow(getResources().getString(R.string.eccommon_cycle_order_arrive_time), cyclePackageList.get(0).getExpectDeliveryTime());
        }

        cycleArriveTimeText = (TextView) cycleArrive.findViewById(R.id.tv_value);
        mainContainer.addView(cycleArrive);
    }

    public final void collectCyclePackages(List<CyclePackageVO> packageList, List<CyclePackageVO> cyclePackages, List<String> packageNames) {
        // A null package list adds nothing to either output list.
        if (packageList == null)
            return;
        for (CyclePackageVO packageVO : packageList) {
            if (isPackageDeliverable(packageVO.getPackageStatus())) {
                cyclePackages.add(packageVO);
                packageNames.add(packageVO.getPackageName());
            }
        }
    }

    public final LinearLayout.LayoutParams createTopMarginParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dp2px(baseActivity, 15);
        return layoutParams;
    }

    /**
     * Status 1 counts as deliverable unless the first operation is type 15, where status 2 counts
     * instead; a null status is never deliverable. It reads order without a null check, which
     * holds because initOrderViews returns early when order is null.
     */
    public final boolean isPackageDeliverable(Integer status) {
        List<OrderOperationVO> operationList = order.getOperationList();
        if (operationList == null || order.getOperationList().size() == 0) {
            return status != null && 1 == status;
        } else {
            if (order.getOperationList().get(0).getOperationType() == 15) {
                return status != null && 2 == status;
            } else {
                return status != null && 1 == status;
            }
        }
    }

    public final void openCyclePicker(final List<String> cyclePackageNames, final List<CyclePackageVO> cyclePackages) {
        // -2 is Android's WRAP_CONTENT value; six or more packages switch the dialog to a fixed
        // 300dp width in pixels.
        int widthDp = -2;
        if (cyclePackages.size() >= 6)
            widthDp = DensityUtils.dp2px(getHostContext(), 300);

        DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
        builder.setRenderer(new PickerDataAdapter());
        builder.setItems(cyclePackageNames.toArray(new String[cyclePackageNames.size()]));
        builder.fullScreen();
        // A negative selectedCycleIndex counts as unset, so this passes the last index before any
        // pick. The last index matches the default current package.
        builder.setMaxWidth(selectedCycleIndex < 0 ? cyclePackageNames.size() - 1 : selectedCycleIndex);
        builder.setWidth(widthDp);
        builder.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemClick(View view, String item, int position) {
                // The index is stored before the null check, so a null package entry still becomes
                // the preselected position.
                selectedCycleIndex = position;
                CyclePackageVO cyclePackageVO = cyclePackages.get(position);
                if(cyclePackageVO == null)
                    return;
                // The texts change only when a different cycle is picked; picking the current one
                // again changes nothing else.
                if(selectedCycleNum != cyclePackageVO.getCycleNum()) {
                    selectedCycleNum = cyclePackageVO.getCycleNum();
                    cycleArriveTimeText.setText(cyclePackageVO.getExpectDeliveryTime());
                    cycleCurrentText.setText(cyclePackageNames.get(position));
                }
            }
        });
        builder.build().show();
    }
    //核销
    @Override
    public void onRightsFlagAdded(AddRightsFlagResponseVo result) {
        // Toast and reload of the order by orderNo once the presenter reports success.
        showMessage("核销完成");
        OrderListLoader.create(baseActivity).load(orderNo, false);
    }
    //备货
    @Override
    public void onRightsFlagRemoved(AddRightsFlagResponseVo result) {
        showMessage("备货完成");
        // An entryType extra of 4 on the host activity's intent selects the three-argument load;
        // any other value, or no extra, uses the two-argument one.
        if (baseActivity.getIntent().getIntExtra("entryType", -1) == 4) {
            OrderListLoader.create(baseActivity).load(orderNo, false, true);
        } else {
            OrderListLoader.create(baseActivity).load(orderNo, false);
        }
    }

    @Override
    public void showMessage(@StringRes int messageId) {
        showToast(messageId);
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void onBtnClick(View view) {
        // The ids are checked in separate ifs, but each view has one id, so at most one branch
        // runs per click.
        if (view.getId() == R.id.iv_scan_code) {
            ExpressNavigator.startScan(baseActivity);
        }
        if (view.getId() == R.id.bt_goods_delivery) {
            // Analytics are reported only for role 2 with a logged-in account and do not affect
            // the delivery steps below.
            if (UserSession.getInstance().getRole() == 2 && AccountManager.getInstance().isLogin()) {
                Map<String, Object> extras = new HashMap<>();
                extras.put("pagename", "deliver");
                extras.put("elementid", "deliver");
                extras.put("eventtype", "tap");
                AnalyticsReporter.report(extras);
            }
            // With no operations, a normal order submits the selected goods as a split delivery; a
            // missing express company is sent as empty name and code. If package data has loaded,
            // submitDelivery is also called.
            if (order.getOperationList() == null || order.getOperationList().size() == 0) {
                if (!cyclePromotion)
                    presenter.submitSplitDelivery(orderNo, deliveryMode == 0, packageDelivery, expressCompany == null ? "" : expressCompany.getCompanyName(), expressCompany == null ? "" : expressCompany.getCompanyCode(), expressNumberEdit.getText().toString(), selectedGoodsList);
                if (packageDeliveryInfo != null && packageDeliveryInfo.getLogisticsOrderList() != null) {
                    // 0L is sent when no package number matches selectedCycleNum; if several
                    // match, the last one wins.
                    Long packageId = 0L;
                    for (PackageVO package_ : packageDeliveryInfo.getLogisticsOrderList()) {
                        if (selectedCycleNum == package_.getPackageNum()) {
                            packageId = package_.getId();
                        }
                    }
                    presenter.submitDelivery(orderNo, deliveryMode == 0, packageDelivery, expressCompany == null ? "" : expressCompany.getCompanyName(), expressCompany == null ? "" : expressCompany.getCompanyCode(), expressNumberEdit.getText().toString(), packageId);
                }
            } else {
                // Every operation in the list is checked, so an order with several matching
                // operations triggers several actions from one click.
                for (int i = 0; i < order.getOperationList().size(); i++) {
                    if (order.getOperationList().get(i).getOperationType() == 14) {
                        final List<ChargeOffOrderInputVO> chargeOffList = new ArrayList<>();
                        ChargeOffOrderInputVO offOrderInputVO = new ChargeOffOrderInputVO();
                        offOrderInputVO.setOrderNo(order.getOrderNo());
                        List<Long> selfPickupList = new ArrayList<>();
                        // selectedCycleNum is used as a 1-based index here: cycle 3 reads list
                        // index 2. The id is left out when package data has not loaded or no cycle
                        // is set.
                        Long referId = packageDeliveryInfo == null || packageDeliveryInfo.getLogisticsOrderList() == null || selectedCycleNum < 1 ? null : packageDeliveryInfo.getLogisticsOrderList().get(selectedCycleNum - 1).getReferId();
                        if (referId != null)
                            selfPickupList.add(referId);
                        offOrderInputVO.setSelfPickupOrderIdList(selfPickupList);
                        chargeOffList.add(offOrderInputVO);
                        // The tip message is appended to the confirmation text, or nothing when
                        // the result is null; chargeOff runs only if the user confirms, and
                        // cancelling does nothing.
                        DirtyOrderDataHelper.with(baseActivity).fetch(order.getOrderNo(), new DirtyOrderDataHelper.Callback() {
                            @Override
                            public void onResult(DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
                                String msg = dirtyOrderDataTipInfoVO == null ? "" : dirtyOrderDataTipInfoVO.getMsg();
                                DialogUtils.showConfirmCancelDialog(baseActivity, "确认已备货完成？备货后买家可提货" + msg, "确定", "取消", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.chargeOff(chargeOffList);
                                    }
                                }, new DialogUtils.CancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        });
                    } else if (order.getOperationList().get(i).getOperationType() == 15) {
                        final List<ChargeOffOrderInputVO> chargeOffList = new ArrayList<>();
                        ChargeOffOrderInputVO offOrderInputVO = new ChargeOffOrderInputVO();
                        offOrderInputVO.setOrderNo(order.getOrderNo());
                        List<Long> selfPickupList = new ArrayList<>();
                        // Built the same way as the type 14 input, but the confirmed action is
                        // checkRights.
                        Long referId = packageDeliveryInfo == null || packageDeliveryInfo.getLogisticsOrderList() == null || selectedCycleNum < 1 ? null : packageDeliveryInfo.getLogisticsOrderList().get(selectedCycleNum - 1).getReferId();
                        if (referId != null)
                            selfPickupList.add(referId);
                        offOrderInputVO.setSelfPickupOrderIdList(selfPickupList);
                        chargeOffList.add(offOrderInputVO);

                        DirtyOrderDataHelper.with(baseActivity).fetch(order.getOrderNo(), new DirtyOrderDataHelper.Callback() {
                            @Override
                            public void onResult(DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
                                String msg = dirtyOrderDataTipInfoVO == null ? "" : dirtyOrderDataTipInfoVO.getMsg();
                                DialogUtils.showConfirmCancelDialog(baseActivity, "确认核销这笔订单？核销后将不能取消" + msg, "确定", "取消", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.checkRights(chargeOffList);
                                    }
                                }, new DialogUtils.CancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        });
                    } else {
                        // Other operation types follow the same path as an order without
                        // operations.
                        if (!cyclePromotion)
                            presenter.submitSplitDelivery(orderNo, deliveryMode == 0, packageDelivery, expressCompany == null ? "" : expressCompany.getCompanyName(), expressCompany == null ? "" : expressCompany.getCompanyCode(), expressNumberEdit.getText().toString(), selectedGoodsList);
                        if (packageDeliveryInfo != null && packageDeliveryInfo.getLogisticsOrderList() != null) {
                            Long packageId = 0L;
                            for (PackageVO package_ : packageDeliveryInfo.getLogisticsOrderList()) {
                                if (selectedCycleNum == package_.getPackageNum()) {
                                    packageId = package_.getId();
                                }
                            }
                            presenter.submitDelivery(orderNo, deliveryMode == 0, packageDelivery, expressCompany == null ? "" : expressCompany.getCompanyName(), expressCompany == null ? "" : expressCompany.getCompanyCode(), expressNumberEdit.getText().toString(), packageId);
                        } else {
                            // Without package data this returns from onBtnClick at once, skipping
                            // any remaining operations.
                            return;
                        }
                    }
                }
            }
        }
        if (view.getId() == R.id.rl_select_express_company) {
            // The current company code is passed, or an empty string when none has been chosen
            // yet.
            ExpressNavigator.selectExpressCompany(baseActivity, expressCompany != null ? expressCompany.getCompanyCode() : "");
        }

        if (view.getId() == R.id.rl_delivery_mode) {
            DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
            builder.setType(2);
            builder.setItems(baseActivity.getResources().getStringArray(R.array.eccommon_array_logistics_mode));
            builder.fullScreen();
            // As in openCyclePicker, setMaxWidth receives the index to preselect, here the current
            // mode.
            builder.setMaxWidth(deliveryMode);
            builder.setOnItemActionListener(new OnItemActionListener() {
                @Override
                public void onItemClick(View dialogView, String item, int which) {
                    deliveryMode = which;
                    deliveryModeText.setText(deliveryMode == 0 ? getResources().getString(R.string.eccommon_need_logistics) : getResources().getString(R.string.eccommon_un_need_logistics));
                    // Any mode other than 0 hides the express number and company rows, and mode 0
                    // shows them again.
                    setExpressNumberRowVisible(deliveryMode != 0);
                }
            });
            builder.build().show();
        }
    }

    /**
     * A number longer than 32 characters is rejected with a toast and the field keeps its old
     * text; an empty value clears the field.
     */
    public void setExpressNumber(String paramText) {
        if (!StringUtils4.isStringEmpty(paramText)) {
            if (paramText.length() > 32) {
                showToast(R.string.eccommon_express_number_length_limit);
                return;
            }
        }
        expressNumberEdit.setText(paramText);
    }

    public void setExpressCompany(ExpressCompanyVO expressCompanyVO) {
        // A null company is ignored, so the previous choice and its label stay.
        if (expressCompanyVO == null)
            return;
        this.expressCompany = expressCompanyVO;
        expressCompanyText.setText(expressCompanyVO.getCompanyName());
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO) {
        // Only stores the data; no view is refreshed, and onBtnClick reads it on the next delivery
        // click.
        packageDeliveryInfo = packageDeliveryInfoDataVO;
    }

    @Override
    public void onOperationSuccess(OperationResultDataVO resultVO) {
        showToast(R.string.eccommon_delivery_success);
        // After a delivery succeeds the order is reloaded by its number, the same call the
        // charge-off success path uses.
        OrderListLoader.create(baseActivity).load(orderNo, false);
    }

    /**
     * 设置发货按钮是否可用
     *
     * @param enabled 是否有可发货的普通商品
     */
    public final void setDeliverEnabled(boolean enabled) {
        // Within this class only initOrderViews calls this, once, based on whether normal goods
        // exist.
        deliveryButton.setEnabled(enabled);
    }
}
