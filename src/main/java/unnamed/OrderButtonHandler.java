/*
 * Routes taps on an order's operation buttons to the matching action, keyed by the button's type
 * string compared with numbers such as 2, 14 or 15. Most branches call onOperationStart on the
 * order presenter and then navigate through ExpressNavigator or open a dialog, and some also
 * depend on the presenter's source type (1 or 2) or on whether the order is a cycle order.
 * Write-off and stock-up, when no separate page is needed, first fetch dirty-order data and then
 * show a confirm dialog whose text ends with its message; on confirm they call the shared
 * OrderButtonOperationPresenter, which setOperationListener gives its rights-flag listener.
 */
package unnamed;

import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstoretrade.common.presenter.OrderButtonOperationPresenter;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.HashMap;
import java.util.Map;

/**
 * T is only passed through to OrderPresenterBase; nothing here depends on it.
 */
public class OrderButtonHandler<T> {
    /**
     * One presenter per handler, used by the no-delivery confirm and by both rights-flag dialogs;
     * setOperationListener configures this same instance.
     */
    public OrderButtonOperationPresenter presenter = new OrderButtonOperationPresenter();


    /**
     * Branches are tested in order and the first match runs; a button type with no branch does
     * nothing.
     */
    public void setButtonClickListener(OperationButtonGroup buttonGroup, final OrderPresenterBase<T> orderPresenter) {
        buttonGroup.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO button) {
                // Type 2 opens logistics tracking with the presenter's order number, track info
                // and type.
                if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(2))) {
                    orderPresenter.onOperationStart();
                    ExpressNavigator.toTrackLogistics(orderPresenter.getActivity(), orderPresenter.getOrderNo(), orderPresenter.getTrackInfo(), orderPresenter.getType());
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(15))) {
                    orderPresenter.onOperationStart();
                    // When a write-off page is needed, navigation replaces the dialog; otherwise
                    // the dialog only appears in the fetch callback.
                    if (orderPresenter.needWriteOffPage()) {
                        ExpressNavigator.toOrderOperation(orderPresenter.getActivity(), orderPresenter.getOrderOrEmpty(), orderPresenter.getType());
                    } else {
                        // Without an order, -1 is sent as the order number; showWriteOffConfirm
                        // accepts null data and then adds no hint.
                        DirtyOrderDataHelper.with(orderPresenter.getActivity()).fetch(orderPresenter.getOrderOrEmpty() != null ? orderPresenter.getOrderOrEmpty().getOrderNo() : -1l, new DirtyOrderDataHelper.Callback() {
                            @Override
                            public void onResult(DirtyOrderDataTipInfoVO data) {
                                showWriteOffConfirm(orderPresenter, data);
                            }
                        });
                    }
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(14))) {
                    orderPresenter.onOperationStart();
                    // Type 14 mirrors type 15 but checks needStockUpPage and ends in the stock-up
                    // confirm.
                    if (orderPresenter.needStockUpPage()) {
                        ExpressNavigator.toOrderOperation(orderPresenter.getActivity(), orderPresenter.getOrderOrEmpty(), orderPresenter.getType());
                    } else {
                        DirtyOrderDataHelper.with(orderPresenter.getActivity()).fetch(orderPresenter.getOrderOrEmpty() != null ? orderPresenter.getOrderOrEmpty().getOrderNo() : -1l, new DirtyOrderDataHelper.Callback() {
                            @Override
                            public void onResult(DirtyOrderDataTipInfoVO data) {
                                showStockOutConfirm(orderPresenter, data);
                            }
                        });
                    }
                } else if (orderPresenter.getSourceType() == 1 && StringUtils4.isEqual(button.getButtonType(), String.valueOf(3))) {
                    orderPresenter.onOperationStart();
                    // beforeDeliveryFinish runs before navigating; cycle orders go to the cycle
                    // page with their cycle type name, others to delivery finish with their item
                    // count.
                    orderPresenter.beforeDeliveryFinish();
                    if (orderPresenter.isCycleOrder()) {
                        ExpressNavigator.toCycleOrder(orderPresenter.getActivity(), orderPresenter.getType(), orderPresenter.getOrderOrEmpty().getOrderNo(), orderPresenter.getOrderOrEmpty().getCycleTypeName());
                    } else {
                        ExpressNavigator.toDeliveryFinish(orderPresenter.getActivity(), orderPresenter.getType(), orderPresenter.getOrderOrEmpty().getOrderNo(), orderPresenter.getOrderOrEmpty().getItemList().size());
                    }
                } else if (orderPresenter.getSourceType() == 1 && StringUtils4.isEqual(button.getButtonType(), String.valueOf(6))) {
                    orderPresenter.onOperationStart();
                    // Type 6 for source type 1 sends cycle orders to the cycle page and all others
                    // to stock preparation.
                    if (orderPresenter.isCycleOrder()) {
                        ExpressNavigator.toCycleOrder(orderPresenter.getActivity(), orderPresenter.getType(), orderPresenter.getOrderOrEmpty().getOrderNo(), orderPresenter.getOrderOrEmpty().getCycleTypeName());
                    } else {
                        ExpressNavigator.toPrepareStock(orderPresenter.getActivity(), orderPresenter.getType(), orderPresenter.getOrderOrEmpty().getOrderNo());
                    }
                } else if (orderPresenter.getSourceType() == 2 && (StringUtils4.isEqual(button.getButtonType(), String.valueOf(7)) || StringUtils4.isEqual(button.getButtonType(), String.valueOf(9)))) {
                    orderPresenter.onOperationStart();
                    // isMore is false only for type 7, so type 9 navigates with isMore true.
                    boolean isMore = !StringUtils4.isEqual(button.getButtonType(), String.valueOf(7));
                    if (orderPresenter.isCycleOrder()) {
                        ExpressNavigator.toDelivery(orderPresenter.getActivity(), orderPresenter.getOrderOrEmpty(), false, isMore, orderPresenter.getType());
                    } else {
                        ExpressNavigator.toDeliveryByOrderNo(orderPresenter.getActivity(), orderPresenter.getOrderNo(), orderPresenter.getOrderOrEmpty().getExpectDeliveryTime(), false, isMore, orderPresenter.getType());
                    }
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(1))) {
                    // This branch and types 5, 10, 11, 21, 22 and 23 skip onOperationStart; type
                    // 18 calls it only after confirmation.
                    ExpressNavigator.toOrderDetails(orderPresenter.getActivity(), orderPresenter.getOrderDetails(), orderPresenter.getType());
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(5))) {
                    OrderDetailsVO orderDetails = orderPresenter.getOrderDetails();
                    // Logistics opens only when the delivery detail, its logistics detail, a
                    // non-empty order list and that list's first entry all exist; otherwise the
                    // tap does nothing.
                    if (orderDetails.getDeliveryDetail() != null && orderDetails.getDeliveryDetail().getLogisticsDeliveryDetail() != null
                            && !StringUtils4.isEmpty(orderDetails.getDeliveryDetail().getLogisticsDeliveryDetail().getLogisticsOrderList())
                            && orderDetails.getDeliveryDetail().getLogisticsDeliveryDetail().getLogisticsOrderList().get(0) != null) {
                        ExpressNavigator.toLogistics(orderPresenter.getActivity(), Long.valueOf(orderDetails.getOrderNo()), orderPresenter.getActivity().getClass().getName());
                    }
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(10))) {
                    OrderDetailsVO orderDetails = orderPresenter.getOrderDetails();
                    ExpressNavigator.toLogisticsHistory(orderPresenter.getActivity(), Long.valueOf(orderDetails.getOrderNo()));
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(11))) {
                    // Type 11 leaves the whole delivery handling to the presenter.
                    orderPresenter.onDeliverClick();
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(18))) {
                    // 无需配送，去确认交付
                    DialogUtils.showConfirmCancelDialog(orderPresenter.getActivity(), "该订单商品无需配送，是否确认已交付给客户?", "确定", "取消", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Cancelling the dialog does nothing, so neither onOperationStart nor
                            // the request runs.
                            orderPresenter.onOperationStart();
                            presenter.loadOperationResult(orderPresenter.getOrderNo());
                        }
                    }, new DialogUtils.CancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(23))) {
                    OrderDetailsVO orderDetails = orderPresenter.getOrderDetails();
                    // The delivery-time page is chosen in order: cycle orders first, using the
                    // current cycle number, then source type 2, else the modify-delivery page.
                    if (orderPresenter.isCycleOrder()) {
                        int currentCycleNum = orderDetails.getGoodsPromotionInfo().getCycleOrderInfo().getCurrentCycleNum();
                        ExpressNavigator.toCycleDeliveryTime(orderPresenter.getActivity(), orderPresenter.getOrderOrEmpty(), true, currentCycleNum, true, orderPresenter.getType(), false, orderPresenter.getSourceType());
                    } else if (orderPresenter.getSourceType() == 2) {
                        ExpressNavigator.toDeliveryTime(orderPresenter.getActivity(), orderPresenter.getOrderNo(), orderPresenter.getOrderOrEmpty().getExpectDeliveryTime(), orderPresenter.getType());
                    } else {
                        ExpressNavigator.toModifyDelivery(orderPresenter.getActivity(), orderDetails.getOrderNo(), false);
                    }
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(21))) {
                    PackageVO orderPackageVO = orderPresenter.getOrderDetails().getOrderPackageItem();
                    // Nothing happens when the order has no package item; on success a map with
                    // postFunctionType 4 is posted under the activity's class name.
                    if (orderPackageVO != null) {
                        CancelDeliveryHelper.of(orderPresenter.getActivity()).cancelDelivery(orderPackageVO.getDeliveryNo(), orderPresenter.getOrderDetails().getOrderNo(), orderPackageVO.getId(), orderPackageVO.getReferId(), new CancelDeliveryHelper.CancelDeliveryCallback() {
                            @Override
                            public void onCancelDeliverySuccess(CancelDeliveryVO data) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("postFunctionType", 4);
                                CallbackRegistry.getInstance().post(orderPresenter.getActivity().getClass().getName(), map);
                            }
                        });
                    }
                } else if (StringUtils4.isEqual(button.getButtonType(), String.valueOf(22))) {
                    OrderDetailsVO orderDetails = orderPresenter.getOrderDetails();
                    // Skipped when no order details are loaded.
                    if (orderDetails != null) {
                        ExpressNavigator.openOrderPage(orderPresenter.getActivity(), orderDetails.getOrderNo(), orderPresenter.getActivity().getClass().getName());
                    }
                }
            }
        });

    }

    public void setOperationListener(OnRightsFlagListener listener) {
        // Applies to results from confirmations made after this call.
        presenter.setOnRightsFlagListener(listener);
    }


    /**
     * 核销的时候，需要提示
     */
    public final void showWriteOffConfirm(final OrderPresenterBase<T> orderPresenter, DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
        // A null tip gives an empty hint, so the dialog text ends right after the fixed question.
        String dirtyOrderHint = dirtyOrderDataTipInfoVO != null ? dirtyOrderDataTipInfoVO.getMsg() : "";
        // Only the dialog text depends on hasAfterSale; both confirms call removeRightsFlag with
        // the same order number and operation param, and cancel does nothing.
        if (!orderPresenter.hasAfterSale())
            DialogUtils.showConfirmCancelDialog(orderPresenter.getActivity(), "确认要核销这笔订单？核销后不能取消" + dirtyOrderHint, "确定", "取消", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    presenter.removeRightsFlag(orderPresenter.getOrderNo(), orderPresenter.getOperationParam());
                }
            }, new DialogUtils.CancelListener() {
                @Override
                public void onCancel() {

                }
            });
        else
            DialogUtils.showConfirmCancelDialog(orderPresenter.getActivity(), "确认要核销这笔订单？核销后将自动取消售后" + dirtyOrderHint, "确定", "取消", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    presenter.removeRightsFlag(orderPresenter.getOrderNo(), orderPresenter.getOperationParam());
                }
            }, new DialogUtils.CancelListener() {
                @Override
                public void onCancel() {

                }
            });
    }

    /**
     * 备货完成需要提示
     */
    public final void showStockOutConfirm(final OrderPresenterBase<T> orderPresenter, DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
        String dirtyOrderHint = dirtyOrderDataTipInfoVO != null ? dirtyOrderDataTipInfoVO.getMsg() : "";
        // Confirming calls addRightsFlag, the counterpart of the write-off's removeRightsFlag;
        // cancel does nothing.
        DialogUtils.showConfirmCancelDialog(orderPresenter.getActivity(), "确认已备货完成？备货后买家可提货" + dirtyOrderHint, "确定", "取消", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.addRightsFlag(orderPresenter.getOrderNo(), orderPresenter.getOperationParam());
            }
        }, new DialogUtils.CancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }


}
