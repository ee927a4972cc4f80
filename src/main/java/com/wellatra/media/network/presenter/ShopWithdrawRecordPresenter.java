/*
 * Loads one page of withdrawal records, passing the page to onWithdrawRecordSuccess or the error
 * message and page number to onWithdrawRecordFail.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ShopWithdrawRecordContract$Presenter;
import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.response.ShopWithdrawRecordVo;

import unnamed.ResultCallback6;
import unnamed.ShopWithdrawRecordRepository;

public class ShopWithdrawRecordPresenter extends ShopWithdrawRecordContract$Presenter {
    public ShopWithdrawRecordPresenter() {
        model = new ShopWithdrawRecordRepository();
    }

    /**
     * Page numbers here are ints, so unlike the income list there is no null case. The final flag
     * is true only for page 1: page 1 gives true, page 3 gives false.
     */
    public void loadWithdrawRecords( int pageNum, int pageSize) {
        ShopMoneyRecordParam param = new ShopMoneyRecordParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        requestWithErrorHandlerShowingProgress(model.fetchWithdrawRecords(param), new ResultCallback6<ShopWithdrawRecordVo>() {
            @Override
            public void onResult(ShopWithdrawRecordVo vo) {
                view.onWithdrawRecordSuccess(vo);
            }
        }, throwable -> view.onWithdrawRecordFail(throwable.getMessage(), pageNum), pageNum == 1);
    }

}
