/*
 * Loads a paged list and a total for a given detailType through ShopJyRepository. A list request
 * can carry a cursor of first item, last item and total count from an earlier page. Totals come
 * from the separate loadJyTotal, and this code requires no order between the two calls.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ShopJyContract$Presenter;
import com.wellatra.media.request.ShopJyParam;
import com.wellatra.media.request.ShopJyTotalParam;
import com.wellatra.media.response.ShopJyListVo;
import com.wellatra.media.response.ShopJyTotalVo;

import unnamed.ResultCallback6;
import unnamed.ShopJyRepository;

public class ShopJyPresenter extends ShopJyContract$Presenter {
    public ShopJyPresenter() {
        model = new ShopJyRepository();
    }

    /**
     * A firstItem of -1 marks a request without a cursor; lastItem and totalCount are then
     * ignored.
     */
    public void loadJyList(int pageNum, int pageSize, int detailType, long firstItem, long lastItem, long totalCount) {
        ShopJyParam param = new ShopJyParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setQueryParameter(new ShopJyParam.QueryParameterBean( detailType));
        // Example: loadJyList(1, 20, type, -1, 0, 0) sends no next condition, while loadJyList(2,
        // 20, type, 41, 60, 300) sends firstItem 41, lastItem 60 and totalCount 300.
        if (firstItem != -1L) {
            ShopJyParam.NextConditionBean nextConditionBean = new ShopJyParam.NextConditionBean();
            nextConditionBean.setFirstItem(firstItem);
            nextConditionBean.setLastItem(lastItem);
            nextConditionBean.setTotalCount(totalCount);
            param.setNextCondition(nextConditionBean);
        }
        // The final flag is pageNum == 1, and a failure hands the page number back to showJyError
        // along with the message.
        requestWithErrorHandlerShowingProgress(model.getJyList(param), new ResultCallback6<ShopJyListVo>() {
            @Override
            public void onResult(ShopJyListVo vo) {
                view.showJyList(vo);
            }
        }, throwable -> view.showJyError(throwable.getMessage(), pageNum), pageNum == 1);
    }

    public void loadJyTotal(int detailType) {
        ShopJyTotalParam param = new ShopJyTotalParam();
        param.setDetailType(detailType);
        // The total request passes no error handler and always uses true as the final flag.
        requestShowingProgress(model.getJyTotal(param), new ResultCallback6<ShopJyTotalVo>() {
            @Override
            public void onResult(ShopJyTotalVo vo) {
                view.showJyTotal(vo);
            }
        }, true);
    }

}
