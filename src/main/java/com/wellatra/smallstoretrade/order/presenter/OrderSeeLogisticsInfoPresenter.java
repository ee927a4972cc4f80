/*
 * Turns a list of order operations into a row of stroke-less buttons and hands the resulting view
 * to the logistics info view. Each button carries its operation type as a string button type. The
 * click listener dispatches on that string: type 21 goes to onSeeSenderInfo, type 5 goes to
 * onContactDelivery, and any other type does nothing.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.smallstoretrade.order.contract.OrderSeeLogisticsInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OperationVO;

import java.util.List;

import unnamed.ButtonBarBuilder;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;
import unnamed.OrderLogisticsInfoView;
import unnamed.StringUtils4;

public class OrderSeeLogisticsInfoPresenter extends OrderSeeLogisticsInfoContract$Presenter {
    /**
     * Returns without touching the view when StringUtils4.isEmpty reports the list empty, so no
     * button group is attached. Buttons keep the list order: operations [A, 21] and [B, 5] give
     * buttons with types "21" and "5".
     */
    public void showOperations(List<OperationVO> operationVO) {
        if (StringUtils4.isEmpty(operationVO)) {
            return;
        }

        ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
        for (int i = 0; i < operationVO.size(); i++) {
            OperationVO operation = operationVO.get(i);
            builder.addButtonNoStroke(operation.getName(), String.valueOf(operation.getOperationType()));
        }

        OperationButtonGroup buttonGroup = new OperationButtonGroup(view.getViewContext(), builder.build());
        buttonGroup.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO vo) {
                if (StringUtils4.isEqual(vo.getButtonType(), String.valueOf(21))) {
                    getNavigateView().onSeeSenderInfo();

                } else if (StringUtils4.isEqual(vo.getButtonType(), String.valueOf(5))) {
                    getPromptView().onContactDelivery();
                }
            }
        });
        view.showOperationButtons(buttonGroup.getView());
    }

    private OrderLogisticsInfoView getPromptView() {
        return view;
    }

    private OrderLogisticsInfoView getNavigateView() {
        return view;
    }
}
