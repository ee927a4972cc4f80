/*
 * Loads paged withdrawal history from a ShopWithdrawRecordRequest model. It reports either the
 * record page or an error message to the view.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ShopWithdrawRecordContract$Presenter;
import com.wellatra.livemanager.request.ShopMoneyRecordParam;
import com.wellatra.livemanager.response.ShopWithdrawRecordVo;

import unnamed.ShopWithdrawRecordModel;
import unnamed.ShopWithdrawRecordRequest;
import unnamed.ResultCallback;
import unnamed.WithdrawRecordView;

public class ShopWithdrawRecordPresenter extends ShopWithdrawRecordContract$Presenter {

    public ShopWithdrawRecordPresenter() {
        this.model = new ShopWithdrawRecordRequest();
    }

    public void loadWithdrawRecords(int pageNum, int pageSize) {
        ShopMoneyRecordParam request = new ShopMoneyRecordParam();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // The trailing flag is pageNum == 1, so page 1 passes true and page 2 or later passes
        // false. On error the page number goes with the message, so the view knows which page
        // failed.
        requestWithErrorHandling(((ShopWithdrawRecordModel) model).getWithdrawRecords(request),
                new ResultCallback<ShopWithdrawRecordVo>() {
                    @Override
                    public void onResult(ShopWithdrawRecordVo data) {
                        ((WithdrawRecordView) view).onWithdrawRecord(data);
                    }
                }, throwable -> {
                    ((WithdrawRecordView) view).showErrorCode(throwable.getMessage(), pageNum);
                }, pageNum == 1);
    }
}
