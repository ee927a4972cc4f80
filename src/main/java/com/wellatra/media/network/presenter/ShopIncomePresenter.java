/*
 * Loads one page of shop income records and reports the page or its error to the view, echoing the
 * page number back on failure so the view can tell which page failed.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ShopIncomeContract$Presenter;
import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.response.ShopInComeListVo;

import unnamed.ResultCallback6;
import unnamed.ShopIncomeRepository;

public class ShopIncomePresenter extends ShopIncomeContract$Presenter {
    public ShopIncomePresenter() {
        model = new ShopIncomeRepository();
    }

    /**
     * pageNum is unboxed by longValue(), so a null page number throws NullPointerException.
     */
    public void loadIncomeList(final Long pageNum, Long pageSize) {
        ShopMoneyRecordParam param = new ShopMoneyRecordParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        // The final flag is true only for the first page: pageNum 1 gives true, pageNum 2 gives
        // false.
        requestWithErrorHandlerShowingProgress(model.fetchIncomeList(param), new ResultCallback6<ShopInComeListVo>() {
            @Override
            public void onResult(ShopInComeListVo vo) {
                view.onIncomeLoaded(vo);
            }
        }, throwable -> view.onLoadError(throwable.getMessage(), pageNum), pageNum.longValue() == 1);
    }
}
