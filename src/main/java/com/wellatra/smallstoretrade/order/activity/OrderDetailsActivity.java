/*
 * Shows one order's details and its actions. onCreate reads orderNo, showButton and entryType from
 * the launching intent and asks the presenter to load the order. The presenter answers through
 * showOrderDetails, which copies receiver and delivery data into orderVo, rebuilds contentLayout
 * by choosing a view for each key-value entry's style code, and then builds the bottom operation
 * bar. showButton gates copy, call, edit, logistics, mark and bottom-bar actions. onNewIntent
 * (with refreshUI), onActivityResult and onEvent (postFunctionType 4) each reload through
 * confirmOrder, and methods that read orderDetails expect a first showOrderDetails call to have
 * set it.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstorepublic.vo.EcBaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.widget.keyvalue.FirstStyleView;
import com.wellatra.smallstorepublic.widget.ImageStyleView;
import com.wellatra.base.widget.keyvalue.SecondStyleView;
import com.wellatra.base.widget.keyvalue.ThirdStyleView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.GoodsLayoutItemVO;
import com.wellatra.smallstoretrade.order.contract.OrderDetailsContract$Presenter;
import com.wellatra.smallstoretrade.order.presenter.OrderDetailsPresent;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GoodsItemHolder;
import unnamed.ExpressNavigator;
import unnamed.SingleProductDialog;
import unnamed.OrderListLoader;
import unnamed.OrderButtonHandler;
import unnamed.PermissionHelper;
import unnamed.OrderDetailsOperator;
import unnamed.CommonUtils;
import unnamed.OperationButtonGroup;
import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.AccountManager;
import unnamed.OrderRightsView;
import unnamed.SkuTextUtils;
import unnamed.RightsRouter;
import unnamed.ButtonBarBuilder;
import unnamed.CallbackRegistry;
import unnamed.ImageLoader3;
import unnamed.StringUtils4;
import unnamed.GoodsItemConverter;
import unnamed.OnRightsFlagListener;
import unnamed.DialogConfig;

@Router
@PresenterInject(OrderDetailsPresent.class)
public class OrderDetailsActivity extends MvpBaseActivity<OrderDetailsContract$Presenter> implements OrderRightsView, OnRightsFlagListener {

    /**
     * Emptied and refilled from the key-value list on every showOrderDetails call, so views never
     * pile up across reloads.
     */
    public LinearLayout contentLayout;
    /**
     * Bottom bar: cleared on every render, then filled with one button per visible operation or
     * hidden when there are none.
     */
    public LinearLayout sendLayout;
    /**
     * Holds views supplied through showView; setRightsLoading toggles it and renderAll empties it
     * before each presenter pass.
     */
    public RelativeLayout statusTipLayout;
    /**
     * Taken from the "orderNo" extra, 0 when missing; used for reloads, the edit screen, the
     * product dialog and the list loader.
     */
    public long orderNo;
    //是否展示操作按钮
    public boolean showButton;
    /**
     * Null until the first showOrderDetails call; requestOrderDetail, removeHiddenOperations,
     * updateNaviRightMark and the operation methods dereference it without a null check.
     */
    public OrderDetailsVO orderDetails;
    /**
     * Recomputed on each render: true only when the goods promotion type equals 2, and only then
     * are promotion and delivery data copied into orderVo.
     */
    public boolean isPromotionGoods;
    /**
     * Summary of the order handed to the presenter and to the operation handler; filled piecemeal
     * from each loaded OrderDetailsVO.
     */
    public OrderVO orderVo;

    /**
     * Starts at the size of the operation list, then drops by one for each style -3 entry and for
     * each operation of type 2 or 4 handled under a style -2 entry.
     */
    public int pendingButtonCount;


    /**
     * Holds the value of the last style -13 entry rendered; the shared copy button copies whatever
     * is here when tapped.
     */
    public String copyText;
    /**
     * 1：订单列表 2：订单多条件搜索
     */
    public int entryType;

    /**
     * The call is not placed here: the callback shows a confirmation dialog after permission is
     * granted, and the call starts when that dialog is dismissed.
     */
    public final void requestCallPermission(String phoneNumber) {
        PermissionHelper.requestPermission(this, new CallPhonePermissionCallback(this, phoneNumber), "android.permission.CALL_PHONE");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_order_details);
        mNaviBarHelper.setTitle("订单详情");
        sendLayout = findViewById(R.id.rl_send);
        statusTipLayout = findViewById(R.id.rl_status_tip);
        sendLayout.setVisibility(View.VISIBLE);
        // Defaults to 0 when the extra is absent, which is also the value renderAll treats as
        // "order number not set yet" in orderVo.
        orderNo = getIntent().getLongExtra("orderNo", 0L);
        showButton = getIntent().getBooleanExtra("showButton", true);
        contentLayout = findViewById(R.id.ll_content);
        presenter.confirmOrder(orderNo);
        orderVo = new OrderVO();
        // Defaults to -1 here, while handleUpdateResult re-reads the same extra with a default of
        // 0.
        entryType = getIntent().getIntExtra("entryType", -1);
    }

    @Override
    public void showMessage(CharSequence msg) {
        // Null messages are ignored instead of being turned into a "null" toast.
        if (msg == null) {
            return;
        }
        showToast(msg.toString());
    }

    @Override
    public void setRightsLoading(boolean isLoadingShown) {
        if (isLoadingShown) {
            statusTipLayout.setVisibility(View.VISIBLE);
        } else {
            statusTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showView(View contentView, RelativeLayout.LayoutParams layoutParams) {
        statusTipLayout.addView(contentView, layoutParams);
    }

    /**
     * Reloads using the number from orderDetails, so it needs a loaded order.
     */
    public void requestOrderDetail() {
        presenter.loadOrderDetails(orderDetails.getOrderNo());
    }

    /**
     * Acts only on split-package orders and edits the given list in place: types 22, 10 and 21 are
     * always dropped, and 11 and 9 as well for city delivery. The i-- keeps the loop on the
     * element that shifted into the freed slot; with [10, 22, 5], i=0 removes 10, drops back so 22
     * is checked and removed next, and only 5 remains.
     */
    public final void removeHiddenOperations(List<OrderOperationVO> noHiddenOperationList) {
        if (orderDetails.getDeliveryDetail() != null && orderDetails.getDeliveryDetail().isSplitPackage()) {
            for (int i = 0; i < noHiddenOperationList.size(); i++) {
                OrderOperationVO orderOperationVO = noHiddenOperationList.get(i);
                if (orderOperationVO.getOperationType() == 22
                        || orderOperationVO.getOperationType() == 10
                        || orderOperationVO.getOperationType() == 21
                        || (isCityDelivery() && orderOperationVO.getOperationType() == 11)
                        || (isCityDelivery() && orderOperationVO.getOperationType() == 9)
                ) {
                    noHiddenOperationList.remove(i);
                    i--;
                }
            }

        }
    }

    /**
     * Whitelist of operation types that get a button in the bottom bar; any other type is left
     * out.
     */
    public final boolean isVisibleOperation(OrderOperationVO operationVO) {
        return operationVO.getOperationType() == 1
            || operationVO.getOperationType() == 3
            || operationVO.getOperationType() == 5
            || operationVO.getOperationType() == 6
            || operationVO.getOperationType() == 7
            || operationVO.getOperationType() == 9
            || operationVO.getOperationType() == 10
            || operationVO.getOperationType() == 11
            || operationVO.getOperationType() == 14
            || operationVO.getOperationType() == 15
            || operationVO.getOperationType() == 23
            || operationVO.getOperationType() == 22
            || operationVO.getOperationType() == 21
            || operationVO.getOperationType() == 18;
    }


    /**
     * Passes orderDetails' own list to removeHiddenOperations, so hidden operations are removed
     * from the stored details as well, not just from the result; the whitelist filter then builds
     * a fresh list, which is empty when nothing qualifies.
     */
    public final List<OrderOperationVO> getVisibleOperations() {
        List<OrderOperationVO> orderOperationVOS = new ArrayList<>();
        removeHiddenOperations(orderDetails.getOperationList());
        if (!StringUtils4.isListEmpty(orderDetails.getOperationList())) {
            for (int i = 0; i < orderDetails.getOperationList().size(); i++) {
                OrderOperationVO operationVO = orderDetails.getOperationList().get(i);
                if (isVisibleOperation(operationVO)) {
                    orderOperationVOS.add(operationVO);
                }

            }
        }
        return orderOperationVOS;
    }

    /**
     * Null-safe on both levels; delivery type 2 is the only value treated as city delivery, and
     * the same test gates types 11 and 9 in removeHiddenOperations.
     */
    public final boolean isCityDelivery() {
        if (orderDetails != null
                && orderDetails.getDeliveryDetail() != null
                && orderDetails.getDeliveryDetail().getDeliveryType() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Each button is tagged with its operation type as a string, and the finished group goes to
     * showOperationMenu, which binds the clicks. sendLayout is not cleared here; showOrderDetails
     * clears it just before calling this.
     */
    public final void showOperationButtons() {
        List<OrderOperationVO> orderOperationVOS = getVisibleOperations();
        if (!StringUtils4.isListEmpty(orderOperationVOS)) {
            sendLayout.setVisibility(View.VISIBLE);
            // Only one button group is added per call, so the bar ends up with exactly the visible
            // operations in list order.
            ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
            for (int i = 0; i < orderOperationVOS.size(); i++) {
                OrderOperationVO operationVO = orderOperationVOS.get(i);
                builder.addButtonNoStroke(operationVO.getName(), String.valueOf(operationVO.getOperationType()));
            }
            OperationButtonGroup operationButtonGroup = new OperationButtonGroup(this, builder.build());
            sendLayout.addView(operationButtonGroup.getView());
            showOperationMenu(operationButtonGroup);
        } else {
            sendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The right-hand text is hidden first so a stale label never stays next to an icon. Ranks 1 to
     * 5 each show a colored icon; any other rank shows the "标记" text only when showButton is true,
     * so rank 0 with showButton false leaves the right area empty.
     */
    public final void updateNaviRightMark() {
        mNaviBarHelper.naviBar.getmTvRight().setVisibility(View.GONE);
        switch (orderDetails.getFlagRank()) {
            default:
                if (showButton) {
                    mNaviBarHelper.naviBar.getmTvRight().setVisibility(View.VISIBLE);
                    mNaviBarHelper.naviBar.setNaviRight("标记");
                    mNaviBarHelper.naviBar.getmTvRight().setTextColor(getResources().getColor(R.color.eccommon_main_color2));
                }
                break;
            case 1:
                mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_red_mark);
                break;
            case 2:
                mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_yellow_mark);
                break;
            case 3:
                mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_green_mark);
                break;
            case 4:
                mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_babyblue_mark);
                break;
            case 5:
                mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_oldblue_mark);
                break;
        }
    }

    /**
     * Skips work until details exist, clears the status-tip area, fills orderVo's number only
     * while it is still 0, and then gives the details back to the presenter with the entry type.
     */
    public final void renderAll() {
        if (orderDetails == null) {
            return;
        }
        statusTipLayout.removeAllViews();
        // Keeps a number already set in orderVo instead of overwriting it.
        if (orderVo.getOrderNo() == 0) {
            orderVo.setOrderNo(orderDetails.getOrderNo());
        }
        presenter.showOrderDetails(orderDetails, orderVo, entryType);
    }

    @Override
    public void showOrderDetails(final OrderDetailsVO orderDetails1) {
        final OrderDetailsVO details = orderDetails1;
        details.findCollectGoodsInfoByDeliveryType();
        // Reset from the fresh operation list on every render, then decremented by the -3 and -2
        // branches below.
        pendingButtonCount = details.getOperationList().size();
        contentLayout.removeAllViews();
        // Logistics data is copied first; city-delivery data, when also present, overwrites
        // mobile, name and address, so city values win when both exist.
        if (details.getDeliveryDetail() != null && details.getDeliveryDetail().getLogisticsDeliveryDetail() != null) {
            orderVo.setReceiverAddress(details.getDeliveryDetail().getLogisticsDeliveryDetail().getReceiverAddress());
            orderVo.setReceiverMobile(details.getDeliveryDetail().getLogisticsDeliveryDetail().getReceiverMobile());
            orderVo.setReceiverName(details.getDeliveryDetail().getLogisticsDeliveryDetail().getReceiverName());
        }

        if (details.getDeliveryDetail() != null && details.getDeliveryDetail().getCityDeliveryDetail() != null) {
            orderVo.setReceiverMobile(details.getDeliveryDetail().getCityDeliveryDetail().getReceiverMobile());
            orderVo.setReceiverName(details.getDeliveryDetail().getCityDeliveryDetail().getReceiverName());
            orderVo.setExpectDeliveryTime(details.getDeliveryDetail().getCityDeliveryDetail().getExpectDeliveryTime());
            orderVo.setReceiverAddress(details.getDeliveryDetail().getCityDeliveryDetail().getReceiverAddress());
        }

        // Self-pickup data only fills fields that are still empty, so an address already set from
        // logistics or city delivery is kept.
        if (details.getDeliveryDetail() != null && details.getDeliveryDetail().getSelfPickupDetail() != null) {
            if (TextUtils.isEmpty(orderVo.getReceiverAddress())) {
                orderVo.setReceiverAddress(details.getDeliveryDetail().getSelfPickupDetail().getSelfPickupSiteAddress());
            }

            if (TextUtils.isEmpty(orderVo.getSelfPickupSiteName())) {
                orderVo.setSelfPickupSiteName(details.getDeliveryDetail().getSelfPickupDetail().getSelfPickupSiteName());
            }
        }
        // Reset before the check so a previous promotion order does not carry over into this
        // render.
        isPromotionGoods = false;
        if (details.getGoodsPromotionInfo() != null) {
            if (details.getGoodsPromotionInfo().getPromotionType() != null) {
                if (2 == details.getGoodsPromotionInfo().getPromotionType()) {
                    isPromotionGoods = true;
                }
            }
        }

        if (isPromotionGoods) {
            orderVo.setGoodsPromotionInfo(details.getGoodsPromotionInfo());
            orderVo.setDeliveryDetail(details.getDeliveryDetail());
        }
        orderVo.setItemList(details.getItemList());
        orderVo.setOrderNo(details.getOrderNo());
        // Stored before updateNaviRightMark and the operation methods run, because they all read
        // the field rather than the parameter.
        orderDetails = details;
        updateNaviRightMark();
        // Shared by the style -2 and -13 branches: the button layout is inflated on first need, so
        // the delete and copy buttons end up in a single row however many entries use it.
        View contentView = null;
        // Each entry is tested against every style branch with separate ifs; an unknown style adds
        // no view.
        for (int i = 0, count = details.getKeyValues().size(); i < count; i++) {

            /*** 普通信息，支持复制和拨号 ***/

            if (details.getKeyValues().get(i).getStyle() == 0) {
                // Style 0: plain row with copy and call actions taken from its type; the top
                // margin comes from the entry's spacing converted from dp.
                FirstStyleView firstStyleView = new FirstStyleView(this);
                firstStyleView.setData(details.getKeyValues().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, details.getKeyValues().get(i).getUpSpacing());
                contentLayout.addView(firstStyleView, layoutParams);
                bindFirstStyleActions(firstStyleView, details.getKeyValues().get(i));
            }


            /*** 点击跳转的信息项 ***/
            if (details.getKeyValues().get(i).getStyle() == -10) {
                // Style -10: tapping opens the delivery detail screen; without showButton the tap
                // does nothing and the value's trailing drawable is removed so the row does not
                // look clickable.
                FirstStyleView firstStyleView = new FirstStyleView(this);
                firstStyleView.setData(details.getKeyValues().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, details.getKeyValues().get(i).getUpSpacing());
                contentLayout.addView(firstStyleView, layoutParams);
                firstStyleView.setItemClickListener(new FirstStyleView.ItemClickListener() {
                    @Override
                    public void onItemClick() {
                        if (!showButton) {
                            return;
                        }
						ExpressNavigator.openDeliveryDetail(OrderDetailsActivity.this, details);
                    }
                });
                TextView rightTV = firstStyleView.getValueTv();
                if (rightTV != null && !showButton) {
                    rightTV.setCompoundDrawables(null, null, null, null);
                }
            }

            /*** 可修改的订单信息 ***/
            if (details.getKeyValues().get(i).getStyle() == -5) {
                // Style -5: besides copy and call, tapping opens UpdateOrderInfoActivity with the
                // editable fields, but only when showButton is true and the account has edit
                // permission.
                FirstStyleView firstStyleView = new FirstStyleView(this);
                firstStyleView.setData(details.getKeyValues().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, details.getKeyValues().get(i).getUpSpacing());
                contentLayout.addView(firstStyleView, layoutParams);
                bindFirstStyleActions(firstStyleView, details.getKeyValues().get(i));
                firstStyleView.setItemClickListener(new FirstStyleView.ItemClickListener() {
                    @Override
                    public void onItemClick() {
                        if (!showButton) {
                            return;
                        }
                        if (!AccountManager.getInstance().hasEditPermission()) {
                            return;
                        }
                        Intent intent = new Intent(OrderDetailsActivity.this, UpdateOrderInfoActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("idNumber", details.getIdNumber());
                        intent.putExtra("receiverZip", details.getReceiverZip());
                        intent.putExtra("pickGoodsPerson", details.getPickGoodsPerson());
                        intent.putExtra("phone", details.getPhone());
                        intent.putExtra("isSeaNaughty", details.seaNaughty());
                        intent.putExtra("idNumberInfo", details.getIdCardExtraInfo());
                        startActivity(intent);
                    }
                });
                TextView rightTV = firstStyleView.getValueTv();
                // The arrow drawable is removed in the same two cases that block the click above,
                // so the look matches what a tap does.
                if (rightTV != null && (!showButton || !AccountManager.getInstance().hasEditPermission())) {
                    rightTV.setCompoundDrawables(null, null, null, null);
                }
            }
            /*** 物流单号，以及查看物流 ***/
            if (details.getKeyValues().get(i).getStyle() == -3) {
                // Style -3: logistics row with its own button, counted off the operation total.
                pendingButtonCount--;

                View logisticsParent = View.inflate(this, R.layout.ectrade_order_details_query_log, null);
                TextView logisticsOrderNoTv = (TextView) logisticsParent.findViewById(R.id.tv_left);
                TextView logisticsOrderTv = (TextView) logisticsParent.findViewById(R.id.tv_right);
                Button logisticsBt = logisticsParent.findViewById(R.id.bt_query);

                logisticsOrderNoTv.setText("物流单号");
                String logisticsOrderNO = "";
                // Delivery type 1 takes the first entry of the logistics order list; any other
                // type reads the city-delivery order. Both paths read without null checks, so a
                // style -3 entry expects the matching detail and at least one logistics order.
                if (details.getDeliveryDetail().getDeliveryType() == 1) {
                    logisticsOrderNO = details.getDeliveryDetail().getLogisticsDeliveryDetail().getLogisticsOrderList().get(0).getDeliveryNo();
                } else {
                    logisticsOrderNO = details.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrder().getDeliveryNo();
                }
                logisticsOrderTv.setText(logisticsOrderNO);
                EditTextStyler.setStrokeBackground(logisticsBt, 1, getResources().getColor(R.color.eccommon_main_color4), 50.0F, Color.WHITE);
                logisticsBt.setText("查看物流");
                // With buttons hidden, the label is cleared and the width set to 0 so the button
                // takes no space in the row.
                if (!showButton) {
                    logisticsBt.setText("");
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logisticsBt.getLayoutParams();
                    params.width = 0;
                    logisticsBt.setLayoutParams(params);
                }

                logisticsBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 opens logistics by order number; otherwise the city-delivery
                        // logistics order must exist, and its number and courier data are passed
                        // to the tracking screen.
                        if (details.getDeliveryDetail().getDeliveryType() == 1) {
							ExpressNavigator.openLogistics(OrderDetailsActivity.this, details.getOrderNo());
                        } else {
                            if (details.getDeliveryDetail().getCityDeliveryDetail() == null || details.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrder() == null) {
                                return;
                            }
                            ExpressNavigator.openLogisticsTrack(OrderDetailsActivity.this, details.getDeliveryDetail().getDeliveryType(), details.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrder().getDeliveryNo(), details.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrder().getDeliveryCompanyCode(),
                                    details.getDeliveryDetail().getCityDeliveryDetail().getLogisticsOrder().getDeliveryCompanyName(), false, null, null);
                        }
                    }
                });

                contentLayout.addView(logisticsParent);

            }

            /*** 订单编号、订单状态、商品及售后信息 ***/
            if (details.getKeyValues().get(i).getStyle() == -1) {

                // Style -1: order number header, which can be long-pressed to copy the number,
                // followed by one goods row per item and a rights row under items that have one.
                View orderNoParent = View.inflate(this, R.layout.ectrade_item_order_no, null);
                TextView orderNo = (TextView) orderNoParent.findViewById(R.id.tv_order_no);
                TextView orderStatus = (TextView) orderNoParent.findViewById(R.id.tv_order_status);
                orderNo.setText("订单编号:" + details.getOrderNo());
                bindCopyOnLongClick(orderNo, details.getOrderNo() + "");
                orderStatus.setText(SkuTextUtils.formatText(details.getOrderStatusName()));
                contentLayout.addView(orderNoParent);

                for (int j = 0; j < details.getItemList().size(); j++) {

                    View rightParent = null;
                    // A rights status of null or 0 means the item gets no rights row.
                    if (details.getItemList().get(j).getRightsStatus() == null || details.getItemList().get(j).getRightsStatus() == 0) {
                        rightParent = null;
                    } else {
                        rightParent = View.inflate(this, R.layout.ectrade_layout_right_item, null);
                        if (showButton) {
                            rightParent.setVisibility(View.VISIBLE);
                        } else {
                            rightParent.setVisibility(View.GONE);
                        }
                        TextView rightStatusTv = (TextView) rightParent.findViewById(R.id.right_text);
                        TextView rightDetailTv = (TextView) rightParent.findViewById(R.id.right_details);
                        rightStatusTv.setText(details.getItemList().get(j).getRightsStatusName());
                        rightDetailTv.setText("售后详情");

                        // Copied into a final local so the click listener keeps this item's rights
                        // order id.
                        final long rigthOrderNumber = details.getItemList().get(j).getRightsOrderId();
                        rightParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RightsRouter.openRightsDetail(OrderDetailsActivity.this, rigthOrderNumber);
                            }
                        });
                    }

                    GoodsVO goods = details.getItemList().get(j);
                    GoodsItemConverter converter = new GoodsItemConverter();
                    GoodsLayoutItemVO layoutItem = converter.toLayoutItem(goods);
                    // Bottom lines are added to the goods layout only when a rights row will
                    // follow it.
                    if (rightParent != null) {
                        converter.applyBottomLines(layoutItem);
                    }
                    GoodsItemHolder holder = GoodsItemHolder.create(this);
                    holder.bindData(layoutItem);
                    contentLayout.addView(holder.getRootView());
                    bindGoodsAction(holder, goods);
                    if (rightParent != null) {
                        // The rights row gets a fixed height of 40dp, converted to pixels for this
                        // device.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 40));
                        contentLayout.addView(rightParent, params);
                    }

                }
            }

            /*** 删除订单等操作按钮 ***/
            if (details.getKeyValues().get(i).getStyle() == -2 && showButton) {

                for (int j = 0; j < details.getOperationList().size(); j++) {
                    // Style -2, only with showButton: operations of type 2 or 4 both reuse the
                    // single delete button, so if both exist the later one's name is the label
                    // shown.
                    if (details.getOperationList().get(j).getOperationType() == 2
                            || details.getOperationList().get(j).getOperationType() == 4) {
                        pendingButtonCount--;
                        if (contentView == null) {
                            contentView = createActionButtons();
                            contentLayout.addView(contentView);
                        }
                        Button deleteOrder = contentView.findViewById(R.id.bt_delete_order);
                        deleteOrder.setText(details.getOperationList().get(j).getName());
                        deleteOrder.setVisibility(View.VISIBLE);
                    }
                }

            }


            /*** 展示信息 ***/
            if (details.getKeyValues().get(i).getStyle() == 1 && details.getKeyValues().get(i).getType().equals("show")) {
                // Style 1 entries show only when their type is "show". The last entry gets 30px
                // bottom padding; the "买家昵称:" entry gets 30px top padding, and since setPadding
                // replaces all four values, that entry loses the bottom padding when it is also
                // last.
                ThirdStyleView thirdStyleView = new ThirdStyleView(this);
                thirdStyleView.setData(details.getKeyValues().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, details.getKeyValues().get(i).getUpSpacing());
                if (i == count - 1) {
                    thirdStyleView.contentView.setPadding(0, 0, 0, 30);
                }
                if (details.getKeyValues().get(i).getKey().equals("买家昵称:")) {
                    thirdStyleView.contentView.setPadding(0, 30, 0, 0);
                }
                contentLayout.addView(thirdStyleView, layoutParams);
            }
            /*** 多项内容信息 ***/
            if (details.getKeyValues().get(i).getStyle() == 2) {
                // A null content list builds the view with 0 columns instead of failing on size().
                if (details.getKeyValues().get(i).getContent() != null) {
                    SecondStyleView secondStyleView = new SecondStyleView(this, details.getKeyValues().get(i).getContent().size());
                    secondStyleView.setData(details.getKeyValues().get(i));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = DensityUtils.dp2px(this, details.getKeyValues().get(i).getUpSpacing());
                    contentLayout.addView(secondStyleView, layoutParams);
                } else {
                    SecondStyleView secondStyleView = new SecondStyleView(this, 0);
                    secondStyleView.setData(details.getKeyValues().get(i));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = DensityUtils.dp2px(this, details.getKeyValues().get(i).getUpSpacing());
                    contentLayout.addView(secondStyleView, layoutParams);
                }
            }
            /*** 身份证图片 ***/
            if (details.getKeyValues().get(i).getStyle() == -12) {
                // Style -12: both ID images load only when extra ID info exists; the layout is
                // added either way.
                View idNumberParent = LayoutInflater.from(this).inflate(R.layout.ectrade_layout_idnumber_image_info, null);
                ImageView mIvIdNumberImagePositive = idNumberParent.findViewById(R.id.iv_id_number_image_positive);
                ImageView mIvIdNumberImageOtherSide = idNumberParent.findViewById(R.id.iv_id_number_image_other_side);
                if (details.getIdCardExtraInfo() != null) {
                    ImageLoader3.Builder frontLoader = ImageLoader3.with(this);
                    frontLoader.load(details.getIdCardExtraInfo().getFrontImg());
                    frontLoader.into(mIvIdNumberImagePositive);
                    ImageLoader3.Builder behindLoader = ImageLoader3.with(this);
                    behindLoader.load(details.getIdCardExtraInfo().getBehindImg());
                    behindLoader.into(mIvIdNumberImageOtherSide);
                }
                contentLayout.addView(idNumberParent);
            }
            /*** 通用展示图片信息 ***/
            if (details.getKeyValues().get(i).getStyle() == -6) {
                // Style -6: generic image row, added with no top margin.
                ImageStyleView mStyleView = new ImageStyleView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mStyleView.setData(details.getKeyValues().get(i));
                contentLayout.addView(mStyleView, layoutParams);
            }
            /*** 复制到剪切板 ***/
            if (details.getKeyValues().get(i).getStyle() == -13) {
                // Style -13: sets up the shared button row if needed, uses the entry's key as the
                // copy button label and its value as copyText.
                if (contentView == null) {
                    contentView = createActionButtons();
                    contentLayout.addView(contentView);
                }
                copyText = details.getKeyValues().get(i).getValue();
                Button copyDetail = contentView.findViewById(R.id.bt_copy_detail);
                copyDetail.setText(details.getKeyValues().get(i).getKey());
                copyDetail.setVisibility(View.VISIBLE);

            }
        }
        /*** 底部操作按钮 ***/
        sendLayout.removeAllViews();
        // sendLayout was already emptied above, so leaving here with buttons hidden leaves no
        // stale bar behind.
        if (!showButton) {
            return;
        }
        showOperationButtons();
        // Hands the details back to the presenter after the views are built.
        renderAll();
    }

    /***************监听事件*******************/

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying refreshUI=true reload; any other new intent is ignored.
        if (intent == null || !intent.getBooleanExtra("refreshUI", false)) {
            return;
        }

        // Both the reload and the list update need the presenter, so neither runs without it.
        if (presenter != null) {
            presenter.confirmOrder(orderNo);
            handleUpdateResult(intent);
        }
    }

    /**
     * Runs only with updateListItemInfo=true: reloads the order and, once it arrives with a
     * non-empty status, posts it with operationType 2 to the list screen that opened this page.
     * entryType 1 posts to OrderListActivity, 2 to OrderMultiConditionSearchActivity, and any
     * other value posts nothing.
     */
    public final void handleUpdateResult(Intent intent) {
        boolean updateOrderDetails = intent.getBooleanExtra("updateListItemInfo", false);
        if (updateOrderDetails) {
            final Map<String, Object> params = new HashMap<>();
            OrderListLoader loader = OrderListLoader.create(this);
            loader.setOrderListener(new OrderListLoader.OrderListener() {
                @Override
                public void onOrderLoaded(OrderVO order) {
                    // Read from the launch intent with default 0, not from the entryType field, so
                    // a missing extra matches neither branch.
                    int type = getIntent().getIntExtra("entryType", 0);
                    if (type == 1) {
                        if (order.getOrderStatus() != null && !StringUtils4.isTextEmpty(order.getOrderStatus().toString())) {
                            params.put("order", order);
                            params.put("operationType", 2);
                            CallbackRegistry.getInstance().post(OrderListActivity.class, params);
                        }

                    } else if (type == 2) {
                        if (order.getOrderStatus() != null && !StringUtils4.isTextEmpty(order.getOrderStatus().toString())) {
                            params.put("order", order);
                            params.put("operationType", 2);
                            CallbackRegistry.getInstance().post(OrderMultiConditionSearchActivity.class, params);
                        }

                    }


                }

            });
            loader.load(orderNo, false);
        }

    }

    /**
     * Checks copy and tel separately, so an entry whose type supports both gets both the long
     * press and the tap.
     */
    public final void bindFirstStyleActions(FirstStyleView view, NestWrapKeyValue vo) {
        if (view.supportFor(vo.getType(), "copy")) {
            bindCopyOnLongClick(view.getContentView(), vo.getValue());
        }
        if (view.supportFor(vo.getType(), "tel")) {
            bindClickToCall(view.getContentView(), vo.getValue());
        }
    }

    /**
     * With buttons hidden no listener is set, so the row cannot start a call.
     */
    public final void bindClickToCall(View view, final String phoneNumber) {
        if (!showButton) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCallPermission(phoneNumber);
            }
        });
    }

    /**
     * With buttons hidden no long-press listener is set, so nothing is copied.
     */
    public final void bindCopyOnLongClick(View view, final String text) {
        if (!showButton) {
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipboard(OrderDetailsActivity.this, text);
                showToast(getResources().getString(R.string.eccommon_copy_success));
                // Returning true consumes the long press so no normal click follows it.
                return true;
            }
        });
    }

    /**
     * Tapping a goods row opens a bottom dialog and then asks it to load that product for this
     * order; this is not gated by showButton.
     */
    public final void bindGoodsAction(GoodsItemHolder holder, final GoodsVO goods) {
        holder.setClickListener(new GoodsItemHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView) {
                SingleProductDialog dialog = new SingleProductDialog();
                DialogConfig.Builder builder = new DialogConfig.Builder(OrderDetailsActivity.this);
                builder.setCustomView(dialog);
                builder.setWidth(dialog.maxWidth);
                builder.setAnimationStyle(R.style.dialog_bottom_animation);
                builder.build().show();
                dialog.requestProduct(orderNo, goods.getId());
            }
        });
    }

    /**
     * Sets up the operator with entry type, activity, orderVo and full details, then binds each
     * button in the group to it. orderVo's number is refreshed from orderDetails first, so the
     * operator always acts on the order on screen.
     */
    public final void showOperationMenu(OperationButtonGroup buttonGroup) {
        OrderButtonHandler buttonHandler = new OrderButtonHandler<>();
        OrderDetailsOperator operator = new OrderDetailsOperator();
        operator.setType(entryType);
        operator.bind(OrderDetailsActivity.this);

        orderVo.setOrderNo(orderDetails.getOrderNo());
        operator.setOrder(orderVo);
        operator.setOrderDetails(orderDetails);
        buttonHandler.setOperationListener(OrderDetailsActivity.this);
        buttonHandler.setButtonClickListener(buttonGroup, operator);
    }

    /**
     * Both buttons get their style and click handler here, but the calling branches decide which
     * become visible, so an unused button stays hidden.
     */
    public final View createActionButtons() {
        View contentView;
        contentView = View.inflate(OrderDetailsActivity.this, R.layout.ectrade_button_delete, null);
        //删除订单
        Button deleteOrder = contentView.findViewById(R.id.bt_delete_order);
        EditTextStyler.setStrokeBackground(deleteOrder, 1, getResources().getColor(R.color.eccommon_main_color4), 50.0F, Color.WHITE);
        deleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment status 1 or 2 opens the operation screen with true, any other status
                // with false; missing payment info or status does nothing.
                if (orderDetails.getPaymentInfo() != null && orderDetails.getPaymentInfo().getPaymentStatus() != null) {
                    Integer paymentStatus = orderDetails.getPaymentInfo().getPaymentStatus();
                    if (paymentStatus == 2 || paymentStatus == 1) {
						ExpressNavigator.openOrderOperation(OrderDetailsActivity.this, orderDetails.getOrderNo(),
								true, entryType);

                    } else {
                        ExpressNavigator.openOrderOperation(OrderDetailsActivity.this, orderDetails.getOrderNo(),
                                false, entryType);
                    }
                }
            }
        });

        //复制详情
        Button copyDetail = contentView.findViewById(R.id.bt_copy_detail);
        EditTextStyler.setStrokeBackground(copyDetail, 1, getResources().getColor(R.color.eccommon_main_color1), 50.0F, Color.WHITE);
        copyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is copied when no style -13 entry has set copyText or its value is
                // empty.
                if (!StringUtils4.isTextEmpty(copyText)) {
                    CommonUtils.copyToClipboard(OrderDetailsActivity.this, copyText);
                    showToast("复制成功");
                }
            }
        });
        return contentView;
    }

    /*******************回调*********************/
    @Override
    public void showToast3(CharSequence msg) {
        if (msg == null) {
            return;
        }
        showToast(msg.toString());
    }

    @Override
    public void showRightsFlag(AddRightsFlagResponseVo responseVo) {
        // After the rights flag response, reloads this order through the list loader.
        showToast("确认送达成功");
        OrderListLoader.create(this).load(orderNo, false);
    }

    @Override
    public void onVerifySuccess(AddRightsFlagResponseVo responseVo, Long oldRightsFlag) {
        showToast("核销成功");
        // Reloads through the list loader using the number passed with the callback.
        OrderListLoader.create(this).load(oldRightsFlag, false);
    }

    @Override
    public void onDeliverComplete(OperationResultDataVO operationResultDataVO, Long originRightsFlag) {
        showToast("交付完成");
        OrderListLoader.create(this).load(originRightsFlag, false);
    }

    @Override
    public void onStockUpComplete(AddRightsFlagResponseVo responseVo, Long oldRightsFlag) {
        showToast("备货完成");
        OrderListLoader.create(this).load(oldRightsFlag, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the request or result code, so returning from MarkOrderActivity
        // (request 1000) or any other screen refreshes the page.
        presenter.confirmOrder(orderNo);
    }

    @Override
    public void onNaviRightClick(View view) {
        // Marking is blocked in read-only mode, matching the hidden mark label.
        if (!showButton) {
            return;
        }
        Intent intent = new Intent(this, MarkOrderActivity.class);
        // The full details object is sent under the key "orderVo".
        intent.putExtra("orderVo", orderDetails);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onEvent(Map<String, Object> map) {
        super.onEvent(map);
        // Only an Integer postFunctionType of 4 triggers a reload; other values or types are
        // ignored after the base handling.
        if (map.get("postFunctionType") != null && map.get("postFunctionType") instanceof Integer) {
            if ((Integer) map.get("postFunctionType") == 4) {
                presenter.confirmOrder(orderNo);
            }
        }
    }
}
