/*
 * Sends an account id and channel code to the model's order count query in the background, and
 * passes the returned LogisticsOrderCountVO, or the error message, to LogisticsOrderCountView on
 * the main thread. A loading indicator is requested for each query.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.LogisticsOrderCountContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.LogisticsOrderCountModel;
import unnamed.LogisticsOrderCountView;
import unnamed.MvpSubscriber;
import unnamed.OrderCountQuery;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 查询物流下单数量Presenter
 *
 */
public class LogisticsOrderCountPresenter extends LogisticsOrderCountContract$Presenter {

    /**
     * loadLogisticsOrderCount casts model to OrderCountQuery, so the model assigned here must
     * implement it.
     */
    public LogisticsOrderCountPresenter() {
        model = new LogisticsOrderCountModel();
    }

    public void loadLogisticsOrderCount(Integer accountId, String channelCode) {
        Map<String, Object> params = new HashMap<>();
        // Both values go into the map as given, so a null account id or channel code is still sent
        // under its key.
        params.put("accountId", accountId);
        params.put("channelCode", channelCode);

        Flowable<LogisticsOrderCountVO> observable = model.queryOrderCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Both callbacks cast view to LogisticsOrderCountView, so the attached view must implement
        // that type. onFinish does nothing here.
        MvpSubscriber<LogisticsOrderCountVO> subscriber = new MvpSubscriber<LogisticsOrderCountVO>(view){
                    public void onFinish() {

                    }

                    public void onSuccess(LogisticsOrderCountVO logisticsOrderCountVO) {
                        ((LogisticsOrderCountView)view).showOrderCount(logisticsOrderCountVO);
                    }

                    public void onFailure(Throwable e) {
                        ((LogisticsOrderCountView)view).onError(e.getMessage());
                    }
                };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
