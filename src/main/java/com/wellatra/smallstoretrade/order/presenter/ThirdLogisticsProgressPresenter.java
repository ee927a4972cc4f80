/*
 * Loads third-party logistics progress for a delivery order and turns its action list into display
 * items. loadThirdLogisticsProgress hands the model's request to the inherited request helper,
 * together with a success callback and an error callback. showProgressList is a separate step: it
 * converts a response into LogisticsItemOutputVO rows and passes both the rows and the response to
 * the view.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.ThirdLogisticsProgressContract$Presenter;
import com.wellatra.smallstoretrade.order.model.request.ThirdLogisticsProgressParam;
import com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ErrorCallback;
import unnamed.LogisticsProgressCallback;
import unnamed.StringUtils4;
import unnamed.ThirdLogisticsProgressModel;
import unnamed.ThirdLogisticsProgressRequest;

public class ThirdLogisticsProgressPresenter extends ThirdLogisticsProgressContract$Presenter {

    public ThirdLogisticsProgressPresenter() {
        this.model = new ThirdLogisticsProgressModel();
    }

    @Override
    public void loadThirdLogisticsProgress(String tradeOrderNo) {
        final ThirdLogisticsProgressParam request = new ThirdLogisticsProgressParam();
        request.setDeliveryOrderNo(tradeOrderNo);
        // The final true goes to the inherited request helper. A null throwable is reported to
        // onFailure as an empty string rather than being dereferenced.
        request(model.requestThirdLogisticsProgress(request),
                new ApiCallback<ThirdLogisticsProgressResponse>() {
                    @Override
                    public void onSuccess(ThirdLogisticsProgressResponse thirdLogisticsProgressResponse) {
                        getProgressView().onProgress(thirdLogisticsProgressResponse);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        getProgressErrorView().onFailure(throwable != null ? throwable.getMessage() : "");
                    }
                }, true);

    }

    @Override
    public void showProgressList(ThirdLogisticsProgressResponse thirdLogisticsProgressResponse) {
        List<LogisticsItemOutputVO> progressList = new ArrayList<>();
        // A null response, or an action list that StringUtils4.isEmpty reports empty, yields an
        // empty item list. onProgressWithItems is still called in that case, with the response as
        // given even when it is null. Null actions are skipped, so three actions with one null
        // give two items in their original order.
        if (thirdLogisticsProgressResponse != null &&
                !StringUtils4.isEmpty(thirdLogisticsProgressResponse.getActionList())) {
            for (CityLimitTimeExpressProgressVO progressVO : thirdLogisticsProgressResponse.getActionList()) {
                if (progressVO == null) {
                    continue;
                }

                progressList.add(LogisticsItemOutputVO.get(progressVO));
            }
        }
        getView().onProgressWithItems(progressList, thirdLogisticsProgressResponse);
    }

    private LogisticsProgressCallback getProgressErrorView() {
        return view;
    }

    private LogisticsProgressCallback getProgressView() {
        return view;
    }

    private LogisticsProgressCallback getView() {
        return view;
    }
}
