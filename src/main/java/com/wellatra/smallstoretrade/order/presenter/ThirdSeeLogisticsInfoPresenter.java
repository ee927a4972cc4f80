/*
 * Shows the read-only delivery details for a third-party delivery. The presenter turns a list of
 * operations into a row of buttons for the view, and appends the rider's name and phone number to
 * a package's key/value rows before handing the package back to the view. Both methods read the
 * inherited `view` field, which must be attached before either is called.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.smallstoretrade.order.contract.ThirdSeeLogisticsInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse;
import com.wellatra.smallstoretrade.order.vo.OperationVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonBarBuilder;
import unnamed.ListUtils;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;

/**
 * Description:三方配送，查看配送信息
 */

public class ThirdSeeLogisticsInfoPresenter extends ThirdSeeLogisticsInfoContract$Presenter{


    /**
     * Builds one borderless button per operation, in list order, and returns early without
     * touching the view when the list is empty.
     */
    public void showOperations(List<OperationVO> operations) {
        if (ListUtils.isEmpty(operations)) {
            return;
        }
        ButtonBarBuilder builder = ButtonBarBuilder.ofType(1);
        for (int i = 0; i < operations.size(); i++) {
            OperationVO operationVO = operations.get(i);
            // The operation type is passed as the button's second argument as a string, for
            // example type 3 becomes "3", so a click can be traced back to its operation.
            builder.addButtonNoStroke(operationVO.getName(), String.valueOf(operationVO.getOperationType()));
        }
        // The group is built from the view's context, and its rendered view, not the group, is
        // handed to the view for display.
        OperationButtonGroup buttonGroup = new OperationButtonGroup(view.getContext(), builder.build());
        buttonGroup.setListener(new OperationButtonListener(){
            @Override
            public void onOperationClick(OperationButtonVO btnVO) {
                view.showLoading();
            }
        });
        view.showOperationButtons(buttonGroup.getView());
    }

    /**
     * Appends up to two rows, rider name then rider phone, after any rows the package already has,
     * then shows the package. A row is added only when its value is non-empty. When `response` is
     * null the package is still shown, with its rows unchanged apart from a null list becoming
     * empty.
     */
    public void addDeliveryStaffInfo(PackageVO packageVO, ThirdLogisticsProgressResponse response) {
        List<NestWrapKeyValue> list = packageVO.getKeyValues();
        // A package with no rows gets a new empty list, so the rows below can always be appended.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (response != null) {
            if (!ListUtils.isEmptyString(response.getDeliveryStaffName())) {
                NestWrapKeyValue ecBaseVO = new NestWrapKeyValue();
                ecBaseVO.setKey("骑手姓名");
                ecBaseVO.setValue(response.getDeliveryStaffName());
                list.add(ecBaseVO);
            }

            if (!ListUtils.isEmptyString(response.getDeliveryStaffPhoneNum())) {
                NestWrapKeyValue ecBaseVO = new NestWrapKeyValue();
                ecBaseVO.setKey("骑手电话");
                ecBaseVO.setValue(response.getDeliveryStaffPhoneNum());
                list.add(ecBaseVO);
            }
        }
        // The list is set back on the package because it may be the new list created above rather
        // than the package's own list.
        packageVO.setKeyValues(list);
        view.showPackageInfo(packageVO);
    }
}
